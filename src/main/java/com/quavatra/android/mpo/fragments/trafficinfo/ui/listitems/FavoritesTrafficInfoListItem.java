/*
 * A traffic info row under a favorite line; it behaves exactly like TrafficInfoListItem.
 */
package com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems;

import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;

public class FavoritesTrafficInfoListItem extends TrafficInfoListItem {

	public FavoritesTrafficInfoListItem(TrafficInfo trafficInfo) {
		super(trafficInfo);
	}
}
