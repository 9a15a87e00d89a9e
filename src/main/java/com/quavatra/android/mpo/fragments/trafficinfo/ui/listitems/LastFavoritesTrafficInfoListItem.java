/*
 * A favorite info row flagged as last, so it gets the extra bottom padding.
 */
package com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems;

import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;

public class LastFavoritesTrafficInfoListItem extends FavoritesTrafficInfoListItem {

	public LastFavoritesTrafficInfoListItem(TrafficInfo trafficInfo) {
		super(trafficInfo);
		setLast(true);
	}
}
