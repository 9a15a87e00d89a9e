/*
 * ApiLoader parses into getResponseClass, so a subclass of JsonResponseRoot can carry extra
 * fields. onResponse then runs the parseResponse hook before it hands data and message to
 * onSuccess.
 */
package com.quavatra.android.brivel.net.api.response;

import com.quavatra.brivel.json.response.JsonResponseData;
import com.quavatra.brivel.json.response.JsonResponseMessage;
import com.quavatra.brivel.json.response.JsonResponseRoot;

/** ApiLoader's callbacks, on the main thread. */
public abstract class JsonResponseListener {

	private final Class<? extends JsonResponseRoot> responseClass;

	public JsonResponseListener(Class<? extends JsonResponseRoot> responseClass) {
		this.responseClass = responseClass;
	}

	public Class<? extends JsonResponseRoot> getResponseClass() {
		return responseClass;
	}

	/**
	 * No-op by default; ApiLoader calls it synchronously inside load, before the fetch thread
	 * starts.
	 */
	public void onRequestStart() {
	}

	public void onRequestFinish() {
	}

	public void onResponse(JsonResponseRoot response) {
		parseResponse(response);
		onSuccess(response.getData(), response.getMessage());
	}

	protected void parseResponse(JsonResponseRoot responseData) {
	}

	public abstract void onSuccess(JsonResponseData data, JsonResponseMessage message);

	public abstract void onError(Throwable e);
}
