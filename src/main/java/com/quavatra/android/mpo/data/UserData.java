/*
 * Static user state shared by the whole process; the favorites list lasts as long as the process,
 * so the tests clear it before each start.
 */
package com.quavatra.android.mpo.data;

import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;
import com.quavatra.android.mpo.entity.LineFavorite;

import java.util.ArrayList;
import java.util.List;

public class UserData {

	private static final List<LineFavorite> lineFavorites = new ArrayList<LineFavorite>();
	/**
	 * Holds the reference last passed in; no copy is made.
	 */
	private static List<TrafficInfo> favoriteTrafficInfos;

	/** The list itself: callers sort and fill it. */
	public static List<LineFavorite> getLineFavorites() {
		return lineFavorites;
	}

	public static void setFavoriteTrafficInfos(List<TrafficInfo> trafficInfos) {
		favoriteTrafficInfos = trafficInfos;
	}
}
