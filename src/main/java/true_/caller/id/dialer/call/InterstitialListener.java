/*
 * Ad listener for the contacts screen's interstitial. Closing the ad opens
 * Photo_Contact_CallActivity, and a failed load does nothing.
 */
package true_.caller.id.dialer.call;

import android.content.Intent;

class InterstitialListener extends  com.google.android.gms.ads.AdListener {
	

	final Photo_All_ContactsActivity activity;
	
	InterstitialListener(Photo_All_ContactsActivity activity){
		this.activity = activity;
	}
	
	  @Override
	  public void onAdFailedToLoad(int errorCode) {
	  }
	
	  @Override
	  public void onAdClosed() {
		  
		  this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Photo_Contact_CallActivity.class));
	  }
}
