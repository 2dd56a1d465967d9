/*
 * Ad callback for the recent-calls screen: closing its ad opens Photo_CallActivity, and unlike the
 * home callbacks it reloads no ads.
 */
package true_.caller.id.dialer.call;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

 class RecentCallAdListener2 extends AdListener {
	
	final Photo_Recent_CallActivity activity;
	 RecentCallAdListener2(Photo_Recent_CallActivity act)
	{
		activity = act;
	}

		@Override
		public void onAdFailedToLoad(int errorCode) {
		}
		

		@Override
		public void onAdClosed() {
			 
			activity.startActivity(new Intent(activity.getApplicationContext(),
											Photo_CallActivity.class));
			
			
		}
		
		 
	}
