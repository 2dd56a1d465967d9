/*
 * Click handler that opens recent calls: below API 23 it opens at once, otherwise only if the
 * activity's phone-permission check returns true.
 */
package true_.caller.id.dialer.call;

import android.os.Build;
import android.view.View;

class ContactsPermissionListener implements View.OnClickListener {
	
	final Photo_HomeActivity activity;
	
	ContactsPermissionListener(Photo_HomeActivity act)
	{
		activity = act;
	}

	@Override
	public void onClick(View v) {
		
		if(Build.VERSION.SDK_INT <23)
		{
			activity.openRecentCall();
			
		}
		else
		{
			if(activity.checkPhonePermissions())
			{
				activity.openRecentCall();
			}
			
		}
		
	
	
	}
	
}
