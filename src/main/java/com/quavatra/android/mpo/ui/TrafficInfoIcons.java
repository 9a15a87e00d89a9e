/*
 * Chooses the elevator icon only for infos whose category is named aufzugsinfo; a null category or
 * any other name gets the default icon.
 */
package com.quavatra.android.mpo.ui;

import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;
import com.quavatra.android.mpo.R;

public class TrafficInfoIcons {

	public static int getIcon(TrafficInfo trafficInfo) {
		return trafficInfo.getCategory() != null && "aufzugsinfo".equals(trafficInfo.getCategory().getName())
				? R.drawable.ft_mpo_icon_trafficinfo_elevator : R.drawable.ft_mpo_icon_trafficinfo_default;
	}
}
