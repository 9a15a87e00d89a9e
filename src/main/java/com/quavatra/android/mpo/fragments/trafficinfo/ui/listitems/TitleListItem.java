/*
 * A row with fixed text and a left icon resource, where 0 means no icon.
 */
package com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems;

public class TitleListItem extends ListItem {

	private final String title;
	private final int icon;

	public TitleListItem(String title, int icon) {
		this.title = title;
		this.icon = icon;
	}

	@Override
	protected String getText() {
		return title;
	}

	@Override
	protected int getIcon() {
		return icon;
	}
}
