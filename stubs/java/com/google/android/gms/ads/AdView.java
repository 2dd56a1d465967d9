// Stand-in for the Google Mobile Ads banner view (the ad SDK is not rebuilt here).
// An empty view: it loads nothing and never fills, as with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
