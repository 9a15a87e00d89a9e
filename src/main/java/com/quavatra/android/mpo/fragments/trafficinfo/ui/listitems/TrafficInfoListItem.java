/*
 * A row that shows an info's title and exposes the info; the last flag starts false and can be set
 * after construction, as LastFavoritesTrafficInfoListItem does.
 */
package com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems;

import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;

public class TrafficInfoListItem extends ListItem {

	private final TrafficInfo trafficInfo;
	private boolean last;

	public TrafficInfoListItem(TrafficInfo trafficInfo) {
		this.trafficInfo = trafficInfo;
	}

	@Override
	public TrafficInfo getTrafficInfo() {
		return trafficInfo;
	}

	@Override
	public boolean isLast() {
		return last;
	}

	public void setLast(boolean last) {
		this.last = last;
	}

	@Override
	protected String getText() {
		return trafficInfo.getTitle();
	}
}
