/*
 * Shows the traffic info list. It loads the trafficInfo module from the API and builds a flat list
 * of rows for the adapter. First comes a favorites section: a title, then for each favorite line
 * with matching infos a line row, category rows and info rows. After that, each category that has
 * infos gets a title and its info rows. parseResponse fills the listener's items, and onSuccess
 * shows them or a no-entries message only while the fragment is attached. Loading, reload and
 * retry all go through loadTrafficInfos, which cancels any earlier request first.
 */
package com.quavatra.qando.fragments;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;
import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfoCategory;
import com.quavatra.android.brivel.net.api.ApiLoader;
import com.quavatra.android.brivel.net.api.request.ModuleRequest;
import com.quavatra.android.brivel.net.api.response.JsonResponseListener;
import com.quavatra.android.brivel.util.TrafficInfoUtils;
import com.quavatra.android.mpo.data.AppEvents;
import com.quavatra.android.mpo.data.LineFavoriteStore;
import com.quavatra.android.mpo.data.UserData;
import com.quavatra.android.mpo.data.events.TrafficInfoUpdatedEvent;
import com.quavatra.android.mpo.entity.LineFavorite;
import com.quavatra.android.mpo.fragments.BaseFragment;
import com.quavatra.android.mpo.fragments.trafficinfo.TrafficInfoDetailFragment;
import com.quavatra.android.mpo.fragments.trafficinfo.TrafficInfoRootFragment;
import com.quavatra.android.mpo.fragments.trafficinfo.sorting.TrafficInfoComparator;
import com.quavatra.android.mpo.fragments.trafficinfo.ui.TrafficInfoAdapter;
import com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems.FavoritesTafficInfosCategoryListItem;
import com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems.FavoritesTrafficInfoLineListItem;
import com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems.FavoritesTrafficInfoListItem;
import com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems.LastFavoritesTrafficInfoListItem;
import com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems.ListItem;
import com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems.TitleListItem;
import com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems.TrafficInfoListItem;
import com.quavatra.android.mpo.ui.ErrorView;
import com.quavatra.brivel.json.response.JsonResponseData;
import com.quavatra.brivel.json.response.JsonResponseMessage;
import com.quavatra.brivel.json.response.JsonResponseRoot;
import com.quavatra.qando.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class WLTrafficInfoRootFragment extends BaseFragment {

	/**
	 * QandoApplication hands this factory to TrafficInfoRootFragment.setFactory, so the shared
	 * traffic info entry opens this fragment.
	 */
	public static final TrafficInfoRootFragment.Factory rootFragmentFactory = new TrafficInfoRootFragment.Factory() {
		@Override
		public BaseFragment create() {
			return new WLTrafficInfoRootFragment();
		}
	};

	/**
	 * The field is package-private because the generated ViewBinder assigns it directly. The same
	 * holds for errorView.
	 */
	@Bind(R.id.ft_wl_trafficinfo_root_lv)
	ListView listView;

	/**
	 * Created in onActivityCreated before the first load, so the listener always finds an adapter.
	 */
	TrafficInfoAdapter adapter;

	@Bind(R.id.ft_mpo_inline_error)
	ErrorView errorView;

	/**
	 * Holds the only request in flight. It is replaced on every load, after the previous one is
	 * cancelled.
	 */
	private ApiLoader trafficInfoLoader;


	@OnItemClick(R.id.ft_wl_trafficinfo_root_lv)
	void onItemClick(int position) {
		ListItem item = adapter.getItem(position);

		// Title, line and category rows are ignored when they yield no traffic info. Only info
		// rows open the detail screen, keyed by the info's name and title.
		TrafficInfo ti = item.getTrafficInfo();
		if (ti != null) {
			openFragment(TrafficInfoDetailFragment.newInstance(ti.getName(), ti.getTitle()));
		}
	}

	public WLTrafficInfoRootFragment() {
		super("WLTrafficInfoRootFragment", false, true);
	}

	@Override
	public void onStart() {
		super.onStart();
		setTitle(R.string.ft_mpo_trafficinfos_root_title);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// A new adapter is created each time the activity is created, so rows from an earlier view
		// are not reused.
		adapter = new TrafficInfoAdapter(getContext());

		listView.setAdapter(adapter);

		loadTrafficInfos();
	}

	protected void loadTrafficInfos() {

		// Cancelling first keeps a reload or retry from leaving two requests that both write into
		// the list.
		if (trafficInfoLoader != null) {
			trafficInfoLoader.cancel();
		}

		ModuleRequest trequest = new ModuleRequest("trafficInfo", "trafficInfo");
		// Read while attached: the answer can come after detach.
		final String favoritesTitle = getString(R.string.ft_wl_trafficinfo_favorites);

		trafficInfoLoader = new ApiLoader(getActivity(), trequest);
		JsonResponseListener listener = new JsonResponseListener(JsonResponseRoot.class) {

			@Override
			public void onRequestStart() {
				super.onRequestStart();
				// Starting a load hides any earlier error and shows the progress indicator.
				// onRequestFinish hides the indicator again.
				setLoading(true);
			}

			@Override
			public void onRequestFinish() {
				super.onRequestFinish();
				setLoading(false);
			}

			// Filled by parseResponse and read by onSuccess. If it is null or empty, onSuccess
			// shows the no-entries message.
			private List<ListItem> items;

			@Override
			protected void parseResponse(JsonResponseRoot responseData) {

				/*
				 * first: load favorites
				 */
				List<LineFavorite> favorites = UserData.getLineFavorites();

				/*
				 * second: construct items
				 */
				items = new ArrayList<ListItem>();
				// A missing response or missing data leaves items empty, which leads to the
				// no-entries message.
				if (responseData != null && responseData.getData() != null) {

					/*
					 * get favorite traffic infos
					 */
					List<TrafficInfo> favoriteTrafficInfos = new ArrayList<TrafficInfo>();

					List<TrafficInfoCategory> allCategories = TrafficInfoUtils.getCategories(responseData.getData());
					List<TrafficInfo> trafficInfos = TrafficInfoUtils.getTrafficInfos(responseData.getData());
					TrafficInfoUtils.assignCategories(
							responseData.getData().getTrafficInfos(), responseData.getData()
									.getTrafficInfoCategories());

					// An info is collected once if any of its related line names equals a favorite
					// line's name. For example, an info for lines U1 and U2, with both lines as
					// favorites, is added on U1, and the break skips U2.
					for (TrafficInfo trafficInfo : trafficInfos) {
						for (LineFavorite lf : favorites) {
							if (trafficInfo.getRelatedLines() != null
									&& trafficInfo.getRelatedLines().contains(lf.getLine().getName())) {
								if (!favoriteTrafficInfos.contains(trafficInfo)) {
									favoriteTrafficInfos.add(trafficInfo);
									break;
								}
							}
						}
					}

					// The favorite infos are stored in UserData for use outside this list.
					UserData.setFavoriteTrafficInfos(favoriteTrafficInfos);

					List<TrafficInfo> uniqueFavoriteTrafficInfos = new ArrayList<TrafficInfo>();
					/*
					 * first: add all traffic infos that match the favorite line
					 * id
					 */
					for (TrafficInfo trafficInfo : trafficInfos) {
						// The break after the first match adds each info at most once per
						// occurrence in trafficInfos. Only infos with non-null related lines get
						// in.
						for (LineFavorite lf : UserData.getLineFavorites()) {
							if (trafficInfo.getRelatedLines() != null
									&& trafficInfo.getRelatedLines().contains(lf.getLine().getName())) {
								uniqueFavoriteTrafficInfos.add(trafficInfo);
								break;
							}
						}
					}

					/*
					 * assign traffic infos to lines
					 */
					for (LineFavorite favorite : favorites) {
						// Because uniqueFavoriteTrafficInfos holds only infos with non-null
						// related lines, the check below needs no null test. An info related to
						// two favorite lines appears under both.
						List<TrafficInfo> tis = new ArrayList<TrafficInfo>();

						for (TrafficInfo trafficInfo : uniqueFavoriteTrafficInfos) {
							if (trafficInfo.getRelatedLines().contains(favorite.getLine().getName())) {
								tis.add(trafficInfo);
							}
						}

						Collections.sort(tis, new TrafficInfoComparator());
						favorite.setTrafficInfos(tis);
						favorite.getTrafficInfosByCategory();
					}

					// The favorites list is sorted in place, so lines appear in FavoriteComparator
					// order.
					Collections.sort(favorites, new LineFavoriteStore.FavoriteComparator());

					// The favorites title goes in once, before the first line that has infos. If
					// no favorite line has infos, there is no favorites section at all.
					boolean foundFavOne = false;

					for (LineFavorite lfItem : favorites) {

						// favorite lines
						if (!lfItem.getTrafficInfos().isEmpty()) {
							if (!foundFavOne) {
								items.add(new TitleListItem(favoritesTitle,
										R.drawable.ft_mpo_title_icon_bookmark));
								foundFavOne = true;
							}

							items.add(new FavoritesTrafficInfoLineListItem(lfItem.getLine()));
						}

						// favorite traffic info items, grouped by category
						if (!lfItem.getTrafficInfos().isEmpty()) {
							Map<TrafficInfoCategory, List<TrafficInfo>> favoritesSorted = lfItem.getTrafficInfosByCategory();

							int categoryIndex = 0;
							for (Map.Entry<TrafficInfoCategory, List<TrafficInfo>> entry : favoritesSorted
									.entrySet()) {

								TrafficInfoCategory category = entry.getKey();
								List<TrafficInfo> categoryInfos = entry.getValue();

								items.add(new FavoritesTafficInfosCategoryListItem(category));

								for (int j = 0; j < categoryInfos.size(); j++) {
									TrafficInfo item = categoryInfos.get(j);


									// Only the last info of the last category in a line becomes a
									// Last row. For categories with 2 and 1 infos, the rows are
									// normal, normal, then Last at categoryIndex 1, j 0.
									if ((j >= categoryInfos.size() - 1) &&
											(categoryIndex >= favoritesSorted.size() - 1)) {
										items.add(new LastFavoritesTrafficInfoListItem(item));
									} else {
										items.add(new FavoritesTrafficInfoListItem(item));
									}

								}
								categoryIndex++;
							}
						}

					}
					/*
					 * assign traffic info items and categories
					 */
					List<TrafficInfoListItem> catItems = new ArrayList<TrafficInfoListItem>();


					// Infos whose category id matches none of the categories never appear in this
					// section.
					if (allCategories != null && allCategories.size() > 0 && trafficInfos.size() > 0) {
						for (TrafficInfoCategory cat : allCategories) {

							for (TrafficInfo ti : trafficInfos) {
								if (ti.getCategoryId() == cat.getId()) {
									catItems.add(new TrafficInfoItem(ti));
								}
							}

							if (catItems.size() > 0) {
								items.add(new TitleListItem(
										cat.getTitle(),
										getCategoryIcon(cat)));

								for (int j = 0; j < catItems.size(); j++) {
									TrafficInfoListItem item = catItems.get(j);
									// Only the final row of each category is marked last.
									if (j == catItems.size() - 1) {
										item.setLast(true);
									}
								}

								// items keeps the row objects, so clearing the buffer does not
								// remove them from the list.
								items.addAll(catItems);
								catItems.clear();
							}
						}
					}

				}

			}

			private int getCategoryIcon(TrafficInfoCategory category) {
				// The category named "aufzugsinfo" gets the elevator title icon. Every other
				// category gets the disruption icon.
				return "aufzugsinfo".equals(category.getName()) ? R.drawable.ft_mpo_title_icon_elevator
						: R.drawable.ft_mpo_title_icon_disruption;
			}

			@Override
			public void onSuccess(JsonResponseData data, JsonResponseMessage message) {
				// The response can arrive after the fragment is detached. In that case the views
				// are left alone, but the update event is still posted. The adapter is cleared
				// even when the message is shown, so old rows do not stay on screen.
				if (isAdded()) {
					adapter.clearItems();
					if (items != null && items.size() > 0) {
						showItems(items);
					} else {
						errorView.showMessage(getActivity().getString(
								R.string.ft_mpo_trafficinfo_noentries),
								R.drawable.ft_mpo_icon_trafficinfo_default);
					}
				}
				AppEvents.bus.post(new TrafficInfoUpdatedEvent(0));
			}

			@Override
			public void onError(Throwable e) {

				// errorView is null once the binder has unbound the fragment. Retry calls
				// loadTrafficInfos, which cancels the current loader first.
				if (errorView != null) {
					errorView.showError(e, new ErrorView.RetryListener() {
						@Override
						public void onRetry() {
							loadTrafficInfos();
						}
					});
				}
			}
		};

		trafficInfoLoader.load(listener);
	}

	private void showItems(List<ListItem> items) {
		adapter.clearItems();
		adapter.addItems(items);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ft_wl_trafficinfo_root_fragment;
	}

	/**
	 * setLoading(true) hides the error view before showing progress, so the two are never shown
	 * together. setLoading(false) leaves the error view as it is.
	 */
	protected void setLoading(boolean loading) {
		if (loading) {
			errorView.hide();
			setProgressVisible(true);
		} else {
			hideProgress();
		}
	}

	@Override
	protected void onReload() {
		loadTrafficInfos();
	}
}
