package net.nend.android;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the nend SDK's banner view (the ad service is not rebuilt here): an empty view that
 * records that it was asked to load and loads nothing from any network.
 */
public class NendAdView extends View {
	private boolean loading;

	public NendAdView(Context context, int spotId, String apiKey) {
		super(context);
	}

	public void loadAd() {
		loading = true;
	}

	public boolean isLoading() {
		return loading;
	}
}
