/*
 * Holds the one app-wide Config that setConfig installs; getConfig returns null until then, and
 * NetworkProvider reads the api code from it for every URL.
 */
package com.quavatra.android.mpo.setup;

public class ConfigManager {

	private static Config config;

	public static void setConfig(Config config) {
		ConfigManager.config = config;
	}

	public static Config getConfig() {
		return config;
	}

	public abstract static class Config {

		/**
		 * Becomes the URL segment right after the base URL.
		 */
		public abstract String getApiCode();
		public abstract boolean useTicketApp();
		public abstract String getFacebookAppId();
		public abstract boolean showDownloadTicketApp();
		public abstract String getProviderEmail();
		public abstract String getProviderTitle();
		public abstract int getDataVersion();
		public abstract boolean useInternalIncidentIcons();
		public abstract boolean useRmbsCaptcha();
		public abstract boolean useCustomTrafficInfo();
		public abstract boolean useTrafficInfoFavorites();
	}
}
