/*
 * Pairs a favorite line with the traffic infos attached to it and groups those infos by category
 * for display.
 */
package com.quavatra.android.mpo.entity;

import com.quavatra.android.brivel.entities.stopandline.Line;
import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;
import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfoCategory;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LineFavorite {

	private final Line line;
	/**
	 * Starts empty; setTrafficInfos swaps in the caller's list instead of copying it.
	 */
	private List<TrafficInfo> trafficInfos = new ArrayList<TrafficInfo>();

	public LineFavorite(Line line) {
		this.line = line;
	}

	public Line getLine() {
		return line;
	}

	public List<TrafficInfo> getTrafficInfos() {
		return trafficInfos;
	}

	public void setTrafficInfos(List<TrafficInfo> trafficInfos) {
		this.trafficInfos = trafficInfos;
	}

	/** The infos grouped by category, in the response's category order. */
	public Map<TrafficInfoCategory, List<TrafficInfo>> getTrafficInfosByCategory() {
		// Keys compare by order alone, so the categories need their orders from one
		// assignCategories run; categories with the same order share a key.
		Map<TrafficInfoCategory, List<TrafficInfo>> groups = new TreeMap<TrafficInfoCategory, List<TrafficInfo>>(new Comparator<TrafficInfoCategory>() {
			@Override
			public int compare(TrafficInfoCategory a, TrafficInfoCategory b) {
				return a.getOrder() - b.getOrder();
			}
		});
		// Example: D with order 0 and B with order 1 give Störungen [D] followed by Aufzugsinfos
		// [B]; within a group, infos keep their list order.
		for (TrafficInfo trafficInfo : trafficInfos) {
			if (!groups.containsKey(trafficInfo.getCategory())) {
				groups.put(trafficInfo.getCategory(), new ArrayList<TrafficInfo>());
			}
			groups.get(trafficInfo.getCategory()).add(trafficInfo);
		}
		return groups;
	}
}
