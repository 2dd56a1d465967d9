// Stand-in for the Google Mobile Ads listener (the ad SDK is not rebuilt here).
// a() is "ad loaded", c() is "ad closed"; both keep the short names the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdFailedToLoad(int errorCode) {
	}

	public void a() {
	}

	public void c() {
	}
}
