/*
 * Click handler that shows the home activity's stdCodeAd when it has loaded, and otherwise opens
 * the STD code screen directly.
 */
package true_.caller.id.dialer.call;

import android.content.Intent;
import android.view.View;

 class StdCodeClickListener implements View.OnClickListener {
	final Photo_HomeActivity activity;
	
	StdCodeClickListener(Photo_HomeActivity act)
	{
		activity = act ;
	}
	@Override
	public void onClick(View v) {
		
		if(activity.stdCodeAd.isLoaded()){
			activity.stdCodeAd.show();
		}
		else{
		activity.startActivity(new Intent(activity.getApplicationContext(),
				Photo_STDCodeActivity.class));
		}
	}
}
