/*
 * Orders traffic infos by title with case-sensitive String.compareTo, so C sorts before D.
 */
package com.quavatra.android.mpo.fragments.trafficinfo.sorting;

import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;

import java.util.Comparator;

public class TrafficInfoComparator implements Comparator<TrafficInfo> {
	@Override
	public int compare(TrafficInfo a, TrafficInfo b) {
		return a.getTitle().compareTo(b.getTitle());
	}
}
