// Stand-in for the StartApp ad (the ad SDK is not rebuilt here).
// It never fills, as with no network: loading and showing do nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
	public enum AdMode { REWARDED_VIDEO }

	public StartAppAd(Context context) {
	}

	public static void disableSplash() {
	}

	public void loadAd() {
	}

	public void loadAd(AdMode mode) {
	}

	public boolean showAd() {
		return false;
	}

	public void onBackPressed() {
	}

	public void setVideoListener(VideoListener listener) {
	}
}
