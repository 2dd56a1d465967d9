// Stand-in for the StartApp rewarded-video callback (the ad SDK is not rebuilt here).
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
	void onVideoCompleted();
}
