/*
 * The data part of a response as Gson fills it; either list is null when its key is missing, and
 * TrafficInfoUtils.getTrafficInfos turns a missing info list into an empty one.
 */
package com.quavatra.brivel.json.response;

import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;
import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfoCategory;

import java.util.List;

public class JsonResponseData {

	private List<TrafficInfo> trafficInfos;
	private List<TrafficInfoCategory> trafficInfoCategories;

	public List<TrafficInfo> getTrafficInfos() {
		return trafficInfos;
	}

	public List<TrafficInfoCategory> getTrafficInfoCategories() {
		return trafficInfoCategories;
	}
}
