/*
 * Extracts infos and categories from parsed response data and links them; anything that groups or
 * orders by category needs assignCategories to have run first.
 */
package com.quavatra.android.brivel.util;

import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;
import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfoCategory;
import com.quavatra.brivel.json.response.JsonResponseData;

import java.util.ArrayList;
import java.util.List;

public class TrafficInfoUtils {

	/**
	 * Returns the parsed list as it is, which is null when the response has no categories.
	 */
	public static List<TrafficInfoCategory> getCategories(JsonResponseData data) {
		return data.getTrafficInfoCategories();
	}

	/** An empty list when the response has none. */
	public static List<TrafficInfo> getTrafficInfos(JsonResponseData data) {
		return data.getTrafficInfos() != null ? data.getTrafficInfos() : new ArrayList<TrafficInfo>();
	}

	/** Gives each info the category of its categoryId, and each category its index. */
	public static void assignCategories(List<TrafficInfo> trafficInfos, List<TrafficInfoCategory> categories) {
		if (trafficInfos == null || categories == null) {
			return;
		}
		// Example: categories with ids 1 and 2 get orders 0 and 1, and an info with categoryId 2
		// gets the second; infos that match no category keep the one they had.
		for (int i = 0; i < categories.size(); i++) {
			TrafficInfoCategory category = categories.get(i);
			category.setOrder(i);
			for (TrafficInfo trafficInfo : trafficInfos) {
				if (trafficInfo.getCategoryId() == category.getId()) {
					trafficInfo.setCategory(category);
				}
			}
		}
	}
}
