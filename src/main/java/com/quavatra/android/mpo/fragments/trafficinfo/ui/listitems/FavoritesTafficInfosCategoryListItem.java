/*
 * A title row, without an icon, showing a category's title inside a favorite line's section.
 */
package com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems;

import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfoCategory;

public class FavoritesTafficInfosCategoryListItem extends TitleListItem {

	public FavoritesTafficInfosCategoryListItem(TrafficInfoCategory category) {
		super(category.getTitle(), 0);
	}
}
