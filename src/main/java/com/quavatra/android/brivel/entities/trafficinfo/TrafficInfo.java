/*
 * Gson fills the plain fields from a response's trafficInfos entries; a missing key leaves its
 * field null, or 0 for categoryId.
 */
package com.quavatra.android.brivel.entities.trafficinfo;

import java.util.List;

/** A traffic info as the API sends it; TrafficInfoUtils.assignCategories sets its category. */
public class TrafficInfo {

	private String name;
	private String title;
	private String description;
	private int categoryId;
	private List<String> relatedLines;
	/**
	 * Gson skips transient fields, so this stays null after parsing until a category with the same
	 * id is assigned.
	 */
	private transient TrafficInfoCategory category;

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public List<String> getRelatedLines() {
		return relatedLines;
	}

	public TrafficInfoCategory getCategory() {
		return category;
	}

	public void setCategory(TrafficInfoCategory category) {
		this.category = category;
	}
}
