/*
 * Hosts one BaseFragment at a time in the content container, starting with the root traffic info
 * screen, and owns the progress view that fragments toggle while loading. Its options menu lists
 * MenuRegistry's visible entries.
 */
package com.quavatra.android.mpo;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.quavatra.android.mpo.fragments.BaseFragment;
import com.quavatra.android.mpo.fragments.trafficinfo.TrafficInfoRootFragment;
import com.quavatra.android.mpo.setup.MenuRegistry;

/** The launcher: one fragment at a time; MenuRegistry's entries as options. */
public class BaseActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ft_mpo_base_activity);
		// After recreation the fragment manager restores the shown screen itself, so the root is
		// opened only on a fresh start.
		if (savedInstanceState == null) {
			openFragment(TrafficInfoRootFragment.newInstance());
		}
	}

	public void openFragment(BaseFragment fragment) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
				.replace(R.id.ft_mpo_content, fragment, fragment.getName());
		// The back-stack entry shares the fragment's name, which is also its tag.
		if (fragment.isAddToBackStack()) {
			transaction.addToBackStack(fragment.getName());
		}
		transaction.commit();
	}

	public void setProgressVisible(boolean visible) {
		findViewById(R.id.ft_mpo_progress).setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		for (MenuRegistry.MenuItem item : MenuRegistry.getItems()) {
			if (item.visible) {
				menu.add(Menu.NONE, item.id, Menu.NONE, item.name);
			}
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		// Ids are matched against every registry entry, hidden ones included; unmatched ids fall
		// through, so fragments such as a reloadable BaseFragment still get their own items.
		for (MenuRegistry.MenuItem item : MenuRegistry.getItems()) {
			if (item.id == menuItem.getItemId()) {
				item.onSelected(this);
				return true;
			}
		}
		return super.onOptionsItemSelected(menuItem);
	}
}
