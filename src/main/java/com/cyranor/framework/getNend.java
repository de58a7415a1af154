/*
 * Acts as a Google Ads mediation custom banner: it builds a nend ad view, starts its load and
 * hands the view to the mediation listener.
 */
package com.cyranor.framework;

import android.app.Activity;
import android.util.Log;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import net.nend.android.NendAdView;

public class getNend implements CustomEventBanner {

	/**
	 * Holds the view made by the latest requestBannerAd; each request replaces it.
	 */
	private NendAdView nendAd;

	@Override
	public void requestBannerAd(
			CustomEventBannerListener customEventBannerListener,
			Activity activity, String label, String serverParameter,
			AdSize adSize, MediationAdRequest request, Object customEventExtra) {
		Log.d("ads","Nend Display!!");
		
		nendAd = new NendAdView(activity, 0, "YOUR_NEND_API_KEY"); // spotIDとAPIキーを設定
		nendAd.loadAd(); // 広告情報の読み込み
		// The listener is told straight after loadAd is called, without waiting for any callback
		// from the view.
		customEventBannerListener.onReceivedAd(nendAd); // 取得した広告の開始を通知
	
	}

	@Override
	public void destroy() {
	}
}
