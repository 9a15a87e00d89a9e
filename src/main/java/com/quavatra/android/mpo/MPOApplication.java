/*
 * Starts ACRA crash reporting before the subclass registers its components, so a crash during
 * registration is already covered.
 */
package com.quavatra.android.mpo;

import android.app.Application;

import org.acra.ACRA;

public abstract class MPOApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ACRA.init(this);
		registerComponents();
	}

	protected abstract void registerComponents();
}
