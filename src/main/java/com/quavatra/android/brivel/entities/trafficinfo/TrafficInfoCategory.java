/*
 * A category as Gson parses it from trafficInfoCategories; id, name and title come from JSON, and
 * name may be absent, as in the tests' first category.
 */
package com.quavatra.android.brivel.entities.trafficinfo;

public class TrafficInfoCategory {

	private int id;
	private String name;
	private String title;
	// Its index in the response, set by TrafficInfoUtils.assignCategories.
	private transient int order;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}
}
