// Stand-in for Google Mobile Ads' InterstitialAd (not served by Maven Central):
// the ad service is not rebuilt here, so no ad ever loads and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Always false; nothing loads.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
