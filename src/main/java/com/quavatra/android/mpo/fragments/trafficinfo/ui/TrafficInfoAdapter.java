/*
 * Holds ListItem rows of mixed kinds and hands each row's view, recycled ones included, to its
 * item to build.
 */
package com.quavatra.android.mpo.fragments.trafficinfo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems.ListItem;

import java.util.List;

public class TrafficInfoAdapter extends ArrayAdapter<ListItem> {

	public TrafficInfoAdapter(Context context) {
		// Resource 0 is never used, because getView is overridden and never inflates through the
		// adapter.
		super(context, 0);
	}

	public void clearItems() {
		clear();
	}

	public void addItems(List<ListItem> items) {
		addAll(items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getItem(position).getView(getContext(), LayoutInflater.from(getContext()), convertView, parent);
	}
}
