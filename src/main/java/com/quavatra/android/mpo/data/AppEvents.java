/*
 * One Otto bus shared app-wide; Otto's default Bus expects to be used on the main thread.
 */
package com.quavatra.android.mpo.data;

import com.squareup.otto.Bus;

public class AppEvents {

	public static final Bus bus = new Bus();
}
