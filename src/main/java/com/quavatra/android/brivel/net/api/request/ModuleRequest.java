/*
 * Names an API call; module trafficInfo and method trafficInfo give the path
 * trafficInfo/trafficInfo.
 */
package com.quavatra.android.brivel.net.api.request;

public class ModuleRequest {

	private final String module;
	private final String method;

	public ModuleRequest(String module, String method) {
		this.module = module;
		this.method = method;
	}

	public String getPath() {
		return module + "/" + method;
	}
}
