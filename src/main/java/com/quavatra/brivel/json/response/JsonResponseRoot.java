/*
 * The response envelope Gson fills; data and message are null when their keys are missing.
 */
package com.quavatra.brivel.json.response;

public class JsonResponseRoot {

	private JsonResponseData data;
	private JsonResponseMessage message;

	public JsonResponseData getData() {
		return data;
	}

	public JsonResponseMessage getMessage() {
		return message;
	}
}
