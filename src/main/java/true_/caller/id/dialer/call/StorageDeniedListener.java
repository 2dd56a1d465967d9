/*
 * Click handler that opens contact blocking, directly below API 23 or when the contacts-permission
 * check passes; exceptions are swallowed.
 */
package true_.caller.id.dialer.call;

import android.os.Build;
import android.view.View;

class StorageDeniedListener implements View.OnClickListener {
	
	final Photo_HomeActivity activity;
	
	StorageDeniedListener(Photo_HomeActivity act)
	{
		activity = act;
	}
	@Override
	public void onClick(View v){
		
		try
		{
			// Clears pendingAllContacts, unlike StorageClickListener, which sets it before the
			// same check.
			activity.pendingAllContacts=false;
			
			if(Build.VERSION.SDK_INT <23)
			{
				activity.openContactBlock();
				
			}
			else
			{
				if(activity.checkContactsPermission())
				{
					activity.openContactBlock();
				}
				
			}
		}
		catch(Exception e)
		{
	
	
	}
	}
}
