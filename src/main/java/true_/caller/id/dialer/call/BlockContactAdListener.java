/*
 * Ad callback for the home activity: closing its ad opens the contact-block screen, then asks the
 * activity to reload its ads.
 */
package true_.caller.id.dialer.call;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

 class BlockContactAdListener extends AdListener {
	
	final Photo_HomeActivity activity;
	 BlockContactAdListener(Photo_HomeActivity act)
	{
		activity = act;
	}
	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
	
	@Override
	public void onAdClosed() {
		 activity.startActivity(new Intent(activity,
					Photo_Contact_BlockActivity.class));

		    activity.reloadAds();
	}

	@Override
	public void onAdLoaded() {
		
	}
	
	
}
