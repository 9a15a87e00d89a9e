package com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;
import com.quavatra.android.mpo.R;

/** A list row. All kinds share one layout and ViewHolder, so any recycled row serves any kind. */
public abstract class ListItem {

	public static class ViewHolder {
		public TextView text;
	}

	public TrafficInfo getTrafficInfo() {
		return null;
	}

	/** A last row has extra space below it. */
	public boolean isLast() {
		return false;
	}

	protected abstract String getText();

	protected int getIcon() {
		return 0;
	}

	public View getView(Context context, LayoutInflater inflater, View convertView, ViewGroup root) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.ft_mpo_list_row, root, false);
			ViewHolder holder = new ViewHolder();
			holder.text = (TextView) convertView;
			convertView.setTag(holder);
		}
		TextView text = ((ViewHolder) convertView.getTag()).text;
		text.setText(getText());
		text.setCompoundDrawablesWithIntrinsicBounds(getIcon(), 0, 0, 0);
		int padding = text.getPaddingTop();
		text.setPadding(padding, padding, padding, isLast() ? 3 * padding : padding);
		return convertView;
	}
}
