/*
 * A static, process-wide list of option menu entries, which BaseActivity reads each time it builds
 * or handles its menu. Selecting an entry opens a fresh fragment from createFragment, and hidden
 * entries are still matched by id.
 */
package com.quavatra.android.mpo.setup;

import com.quavatra.android.mpo.BaseActivity;
import com.quavatra.android.mpo.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MenuRegistry {

	private static final List<MenuItem> items = new ArrayList<MenuItem>();

	public static List<MenuItem> getItems() {
		return items;
	}

	public abstract static class MenuItem {

		public final String name;
		public final int id;
		public final boolean visible;

		public MenuItem(String name, int id, boolean visible) {
			this.name = name;
			this.id = id;
			this.visible = visible;
		}

		public void onSelected(BaseActivity activity) {
			activity.openFragment(createFragment());
		}

		protected abstract BaseFragment createFragment();
	}
}
