package com.quavatra.android.brivel.entities.stopandline;

public class Line {

	private String name;

	public Line(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
