// Stand-in for the StartApp ad SDK's entry point (the ad SDK is not rebuilt here).
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
	public static void init(Context context, String appId, boolean returnAds) {
	}
}
