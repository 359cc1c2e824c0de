// Stand-in for Google Mobile Ads' AdRequest (not served by Maven Central):
// a request the InterstitialAd stand-in takes and never sends.
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		/**
		 * Ignores the device id.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
