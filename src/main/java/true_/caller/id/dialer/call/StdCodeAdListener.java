/*
 * Ad callback for the home activity: when its ad is closed, it opens the STD code screen and asks
 * the activity to reload its ads.
 */
package true_.caller.id.dialer.call;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class StdCodeAdListener extends AdListener {
	final Photo_HomeActivity activity;
	
	StdCodeAdListener(Photo_HomeActivity act)
	
	{
		activity = act;
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
	
	@Override
	public void onAdLoaded() {
	}
	
	@Override
	public void onAdClosed() {
		 activity.startActivity(new Intent(activity.getApplicationContext(),
					Photo_STDCodeActivity.class));

		    activity.reloadAds();
	}

}
