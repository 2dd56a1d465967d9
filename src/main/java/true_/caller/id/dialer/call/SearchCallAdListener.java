/*
 * Ad callback for the home activity: once its ad is closed, it opens the call-search screen and
 * asks the activity to reload its ads; load events do nothing.
 */
package true_.caller.id.dialer.call;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

 class SearchCallAdListener extends AdListener {

	final Photo_HomeActivity activity;
	
	 SearchCallAdListener(Photo_HomeActivity act)
	{
		activity = act;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
	
	@Override
	public void onAdClosed() {
		  activity.startActivity(new Intent(activity.getApplicationContext(),
					Photo_Search_CallActivity.class));
	
		    activity.reloadAds();
			
			
	}

	@Override
	public void onAdLoaded() {
		
	}


	
}
