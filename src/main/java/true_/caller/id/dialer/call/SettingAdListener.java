/*
 * Ad callback for the home activity that opens the settings screen after its ad is closed, then
 * asks the activity to reload its ads.
 */
package true_.caller.id.dialer.call;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SettingAdListener extends AdListener {

	final Photo_HomeActivity activity;
	
	SettingAdListener(Photo_HomeActivity act)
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
		 activity.startActivity(new Intent(activity,
	Photo_SettingActivity.class));

	    activity.reloadAds();
	}

}
