/*
 * Generated ButterKnife binder for WLTrafficInfoRootFragment. bind looks up the list view and the
 * inline error view in the source and stores them in the fragment's package-private fields. It
 * also forwards item clicks to the fragment's onItemClick, passing only the position. unbind nulls
 * both fields, which is why the fragment's error callback checks errorView for null.
 */
package com.quavatra.qando.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.quavatra.android.mpo.ui.ErrorView;
import com.quavatra.qando.R;

public class WLTrafficInfoRootFragment$$ViewBinder<T extends WLTrafficInfoRootFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no view with that id, so a
    // renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.ft_wl_trafficinfo_root_lv, "field 'listView' and method 'onItemClick'");
    target.listView = finder.castView(view, R.id.ft_wl_trafficinfo_root_lv, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // Only the position is passed on; the fragment maps it to an adapter item itself.
          target.onItemClick(position);
        }
      });
    view = finder.findRequiredView(source, R.id.ft_mpo_inline_error, "field 'errorView'");
    target.errorView = finder.castView(view, R.id.ft_mpo_inline_error, "field 'errorView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.errorView = null;
  }
}
