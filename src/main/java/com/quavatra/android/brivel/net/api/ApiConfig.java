package com.quavatra.android.brivel.net.api;

public class ApiConfig {

	public interface Provider {
		/** The URL for a path such as "module/method". */
		String getApiUrl(String path);
	}

	private static Provider provider;

	public static void setProvider(Provider provider) {
		ApiConfig.provider = provider;
	}

	public static Provider getProvider() {
		return provider;
	}
}
