/*
 * Holds a line's name, fixed at construction; favorite rows display it and favorites sort by it.
 */
package com.quavatra.android.brivel.entities.stopandline;

public class Line {

	private final String name;

	public Line(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
