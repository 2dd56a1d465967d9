/*
 * Click handler that opens all contacts, directly below API 23 or once the contacts-permission
 * check passes.
 */
package true_.caller.id.dialer.call;

import android.os.Build;
import android.view.View;

 class StorageClickListener implements View.OnClickListener {

	final Photo_HomeActivity activity;
	StorageClickListener(Photo_HomeActivity act)
	{
		activity = act;
	}
	@Override
	public void onClick(View v){
		
		// Marks all contacts as the pending target before the permission check.
		activity.pendingAllContacts=true;
		
		if(Build.VERSION.SDK_INT <23)
		{
			activity.openAllContacts();
			
		}
		else
		{
			if(activity.checkContactsPermission())
			{
				activity.openAllContacts();
			}
			
		}
		
	}
	
}
