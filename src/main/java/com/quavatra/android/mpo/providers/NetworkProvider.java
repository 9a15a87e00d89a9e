package com.quavatra.android.mpo.providers;

import android.content.Context;

import com.quavatra.android.brivel.net.api.ApiConfig;
import com.quavatra.android.mpo.R;
import com.quavatra.android.mpo.setup.ConfigManager;

/** API URLs: the base URL setting, the config's api code, then the request's module and method. */
public class NetworkProvider implements ApiConfig.Provider {

	private final Context context;

	public NetworkProvider(Context context) {
		this.context = context;
	}

	@Override
	public String getApiUrl(String path) {
		return context.getString(R.string.ft_mpo_api_base_url) + "/"
				+ ConfigManager.getConfig().getApiCode() + "/" + path;
	}
}
