/*
 * A title row naming a favorite line, with icon 0 meaning no icon.
 */
package com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems;

import com.quavatra.android.brivel.entities.stopandline.Line;

public class FavoritesTrafficInfoLineListItem extends TitleListItem {

	public FavoritesTrafficInfoLineListItem(Line line) {
		super(line.getName(), 0);
	}
}
