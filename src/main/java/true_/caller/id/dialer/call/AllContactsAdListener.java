/*
 * Ad callback bound to the home activity: once the user closes its ad, it opens the all-contacts
 * screen.
 */
package true_.caller.id.dialer.call;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

 class AllContactsAdListener extends AdListener {
	
	final Photo_HomeActivity activity;
	 AllContactsAdListener(Photo_HomeActivity act)
	{
		activity = act;
	}
	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
	
	@Override
	public void onAdClosed() {
	    activity.startActivity(new Intent(activity.getApplicationContext(),
				Photo_All_ContactsActivity.class));

	    // Asks the home activity to reload its ads after the screen is opened; load and failure
	    // events do nothing.
	    activity.reloadAds();
	}

	@Override
	public void onAdLoaded() {
		
	}
	
			
}
