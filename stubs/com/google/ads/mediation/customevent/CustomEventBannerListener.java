package com.google.ads.mediation.customevent;

import android.view.View;

/**
 * Stand-in for the ad SDK's custom event listener (the ad service is not rebuilt here): told the
 * banner view that a custom event received.
 */
public interface CustomEventBannerListener {
	void onReceivedAd(View view);
}
