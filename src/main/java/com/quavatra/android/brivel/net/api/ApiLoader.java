/*
 * Runs one ModuleRequest in three steps. The URL is built on the calling thread, and a new thread
 * performs the HTTP request and the Gson parse. The outcome is posted to the main looper, where
 * the listener gets onError or onResponse, followed by onRequestFinish. The cancelled flag is read
 * only at delivery, so a cancelled fetch still runs but reaches no listener method.
 */
package com.quavatra.android.brivel.net.api;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.quavatra.android.brivel.net.api.request.ModuleRequest;
import com.quavatra.android.brivel.net.api.response.JsonResponseListener;
import com.quavatra.brivel.json.response.JsonResponseRoot;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches off the main thread, calls back on it; after cancel() no more. */
public class ApiLoader {

	private final Handler mainHandler;
	private final ModuleRequest request;
	private volatile boolean cancelled;

	public ApiLoader(Context context, ModuleRequest request) {
		// Binding to the main looper makes the callbacks run on the main thread, whatever thread
		// calls load.
		this.mainHandler = new Handler(context.getMainLooper());
		this.request = request;
	}

	public void load(final JsonResponseListener listener) {
		listener.onRequestStart();
		// ApiConfig's provider must be set before this call; a path such as
		// trafficInfo/trafficInfo becomes a full URL.
		final String url = ApiConfig.getProvider().getApiUrl(request.getPath());
		new Thread(new Runnable() {
			@Override
			public void run() {
				Object result;
				try {
					result = fetch(url, listener.getResponseClass());
				} catch (Throwable e) {
					// Any failure, a parse error included, is delivered to onError.
					result = e;
				}
				final Object response = result;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (cancelled) {
							return;
						}
						if (response instanceof Throwable) {
							listener.onError((Throwable) response);
						} else {
							listener.onResponse((JsonResponseRoot) response);
						}
						listener.onRequestFinish();
					}
				});
			}
		}).start();
	}

	public void cancel() {
		cancelled = true;
	}

	private static JsonResponseRoot fetch(String url, Class<? extends JsonResponseRoot> responseClass)
			throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			return new Gson().fromJson(new InputStreamReader(connection.getInputStream(), "UTF-8"), responseClass);
		} finally {
			connection.disconnect();
		}
	}
}
