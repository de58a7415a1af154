package com.google.ads.mediation.customevent;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;

/**
 * Stand-in for the ad SDK's custom event banner (the ad service is not rebuilt here): the mediation
 * SDK calls requestBannerAd when it wants a banner from this custom event.
 */
public interface CustomEventBanner {
	void requestBannerAd(CustomEventBannerListener listener, Activity activity, String label,
			String serverParameter, AdSize adSize, MediationAdRequest request,
			Object customEventExtra);

	void destroy();
}
