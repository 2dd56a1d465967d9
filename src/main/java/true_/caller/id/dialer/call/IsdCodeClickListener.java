/*
 * Click handler that shows the home activity's isdCodeAd when it has loaded, and otherwise opens
 * the ISD code screen straight away.
 */
package true_.caller.id.dialer.call;

import android.content.Intent;
import android.view.View;

 class IsdCodeClickListener implements View.OnClickListener {
	
	final Photo_HomeActivity activity;
	
	IsdCodeClickListener(Photo_HomeActivity act)
	{
		activity = act;
	}
		@Override
		public void onClick(View v) {
			
			if(activity.isdCodeAd.isLoaded()){
				activity.isdCodeAd.show();
			}else{			
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Photo_ISDCodeActivity.class));
		}
	}
	
}
