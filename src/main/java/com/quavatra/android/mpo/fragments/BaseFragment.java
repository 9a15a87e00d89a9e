/*
 * Base screen for BaseActivity. The constructor's values set the tag and back-stack name, whether
 * opening the screen adds a back-stack entry, and whether a reload option appears. Subclasses
 * supply a layout, views stay bound to fields while the view exists, and the helpers reach the
 * hosting BaseActivity.
 */
package com.quavatra.android.mpo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quavatra.android.mpo.BaseActivity;
import com.quavatra.android.mpo.R;

/** A screen of BaseActivity. When reloadable, its reload option calls onReload(). */
public abstract class BaseFragment extends Fragment {

	private final String name;
	private final boolean addToBackStack;
	private final boolean reloadable;

	/**
	 * Android recreates fragments through a no-argument constructor, so each subclass declares one
	 * that passes fixed values here.
	 */
	public BaseFragment(String name, boolean addToBackStack, boolean reloadable) {
		this.name = name;
		this.addToBackStack = addToBackStack;
		this.reloadable = reloadable;
	}

	public String getName() {
		return name;
	}

	public boolean isAddToBackStack() {
		return addToBackStack;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The reload item is added only when reloadable, because the framework calls
		// onCreateOptionsMenu only for fragments that have an options menu.
		setHasOptionsMenu(reloadable);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding drops the references to the destroyed views.
		ButterKnife.unbind(this);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		menu.add(Menu.NONE, R.id.ft_mpo_menu_reload, Menu.NONE, R.string.ft_mpo_reload);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.ft_mpo_menu_reload) {
			onReload();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	protected abstract int getLayoutId();

	protected void onReload() {
	}

	/**
	 * Requires the host to be a BaseActivity.
	 */
	protected void openFragment(BaseFragment fragment) {
		((BaseActivity) getActivity()).openFragment(fragment);
	}

	/**
	 * Requires the fragment to be attached.
	 */
	protected void setTitle(int titleRes) {
		getActivity().setTitle(titleRes);
	}

	protected void setProgressVisible(boolean visible) {
		// A load can end after detach.
		if (getActivity() != null) {
			((BaseActivity) getActivity()).setProgressVisible(visible);
		}
	}

	protected void hideProgress() {
		setProgressVisible(false);
	}
}
