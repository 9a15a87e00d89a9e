/*
 * Holds one app-wide Provider in a static field; each setProvider call replaces the earlier one.
 */
package com.quavatra.android.brivel.entities.stopandline;

public class StopAndLineConfig {

	public interface Provider {
	}

	private static Provider provider;

	public static void setProvider(Provider provider) {
		StopAndLineConfig.provider = provider;
	}
}
