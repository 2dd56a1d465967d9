/*
 * Click handler that opens call search: below API 23 at once, otherwise only when the activity's
 * location-permission check returns true.
 */
package true_.caller.id.dialer.call;

import android.os.Build;
import android.view.View;

 class PermissionClickListener implements View.OnClickListener {
	
	final Photo_HomeActivity activity;
	PermissionClickListener(Photo_HomeActivity act)
	{
		activity = act;
	}
	@Override
	public void onClick(View v) {
		
		if(Build.VERSION.SDK_INT <23)
		{
			activity.openSearchCall();
			
		}
		else
		{
			if(activity.checkLocationPermissions())
			{
				activity.openSearchCall();
			}
			
		}
	
	}
	
}
