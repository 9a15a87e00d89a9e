/*
 * Holds one app-wide map Provider, replaced by each setProvider call.
 */
package com.quavatra.android.brivel.map;

public class MapConfig {

	public interface Provider {
	}

	private static Provider provider;

	public static void setProvider(Provider provider) {
		MapConfig.provider = provider;
	}
}
