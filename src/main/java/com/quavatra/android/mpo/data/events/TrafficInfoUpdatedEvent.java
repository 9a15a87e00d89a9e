/*
 * An immutable bus event carrying a count, set once in the constructor.
 */
package com.quavatra.android.mpo.data.events;

public class TrafficInfoUpdatedEvent {

	public final int count;

	public TrafficInfoUpdatedEvent(int count) {
		this.count = count;
	}
}
