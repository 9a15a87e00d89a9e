package com.quavatra.android.mpo.fragments.trafficinfo;

import com.quavatra.android.mpo.fragments.BaseFragment;

/** Makes the traffic info home screen through the factory the app sets. */
public class TrafficInfoRootFragment {

	public interface Factory {
		BaseFragment create();
	}

	private static Factory factory;

	public static void setFactory(Factory factory) {
		TrafficInfoRootFragment.factory = factory;
	}

	public static BaseFragment newInstance() {
		return factory.create();
	}
}
