/*
 * Shows one traffic info found by name. The arguments carry the name and title, and the title is
 * applied on every start. Each new view fetches the full traffic info list and writes the matching
 * description, or an error message, into its text view. Progress shows while the fetch runs.
 */
package com.quavatra.android.mpo.fragments.trafficinfo;

import android.os.Bundle;
import android.widget.TextView;

import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;
import com.quavatra.android.brivel.net.api.ApiLoader;
import com.quavatra.android.brivel.net.api.request.ModuleRequest;
import com.quavatra.android.brivel.net.api.response.JsonResponseListener;
import com.quavatra.android.brivel.util.TrafficInfoUtils;
import com.quavatra.android.mpo.R;
import com.quavatra.android.mpo.fragments.BaseFragment;
import com.quavatra.brivel.json.response.JsonResponseData;
import com.quavatra.brivel.json.response.JsonResponseMessage;
import com.quavatra.brivel.json.response.JsonResponseRoot;

/** One traffic info: its title as the screen title, and its description, loaded by name. */
public class TrafficInfoDetailFragment extends BaseFragment {

	public static TrafficInfoDetailFragment newInstance(String name, String title) {
		TrafficInfoDetailFragment fragment = new TrafficInfoDetailFragment();
		// Arguments survive recreation, unlike fields.
		Bundle args = new Bundle();
		args.putString("name", name);
		args.putString("title", title);
		fragment.setArguments(args);
		return fragment;
	}

	public TrafficInfoDetailFragment() {
		// Opening it adds a back-stack entry, and it has no reload option.
		super("TrafficInfoDetailFragment", true, false);
	}

	@Override
	public void onStart() {
		super.onStart();
		getActivity().setTitle(getArguments().getString("title"));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Captured for the callbacks, which run later on the main thread.
		final TextView description = (TextView) getView().findViewById(R.id.ft_mpo_trafficinfo_detail_text);

		new ApiLoader(getActivity(), new ModuleRequest("trafficInfo", "trafficInfo")).load(new JsonResponseListener(JsonResponseRoot.class) {
			@Override
			public void onRequestStart() {
				setProgressVisible(true);
			}

			@Override
			public void onRequestFinish() {
				hideProgress();
			}

			@Override
			public void onSuccess(JsonResponseData data, JsonResponseMessage message) {
				// Every info is scanned; if several share the name the last match wins, and if
				// none matches the text stays unchanged. Example: name b finds B and shows Aufzug
				// defekt.
				for (TrafficInfo trafficInfo : TrafficInfoUtils.getTrafficInfos(data)) {
					if (getArguments().getString("name").equals(trafficInfo.getName())) {
						description.setText(trafficInfo.getDescription());
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				// The error's message is formatted into the error string.
				description.setText(description.getContext().getString(R.string.ft_mpo_error, e.getMessage()));
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ft_mpo_trafficinfo_detail_fragment;
	}
}
