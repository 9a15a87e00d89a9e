/*
 * A traffic info list row that keeps the base row layout and adds the info's icon to the left of
 * its text.
 */
package com.quavatra.qando.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;
import com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems.TrafficInfoListItem;
import com.quavatra.android.mpo.ui.TrafficInfoIcons;

public class TrafficInfoItem extends TrafficInfoListItem {
	public TrafficInfoItem(TrafficInfo i) {
		super(i);
	}

	@Override
	public View getView(Context context, LayoutInflater inflater, View convertView,
			ViewGroup root) {
		View v = super.getView(context, inflater, convertView, root);
		TrafficInfoListItem.ViewHolder holder = (TrafficInfoListItem.ViewHolder) v.getTag();
		// This relies on the base getView having stored a ViewHolder as the view's tag. The icon
		// is set on every call, so a recycled row never keeps the previous info's icon. The zeros
		// leave the top, right and bottom without a drawable.
		holder.text.setCompoundDrawablesWithIntrinsicBounds(
				TrafficInfoIcons.getIcon(getTrafficInfo()), 0, 0, 0);

		return v;
	}
}
