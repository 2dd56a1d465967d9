/*
 * Dialog button handler for the home activity: pressing the positive button reruns its
 * location-permission check, and any other button does nothing here.
 */
package true_.caller.id.dialer.call;

import android.content.DialogInterface;

 class ExitActionListener2 implements DialogInterface.OnClickListener {
	
	final Photo_HomeActivity activity;
	
	ExitActionListener2(Photo_HomeActivity act)
	{
		activity = act;
	}

		@Override
		public void onClick(DialogInterface dialog, int whichButton) {
			
			switch(whichButton)
			{
			default:break;
			case DialogInterface.BUTTON_POSITIVE:
				
				activity.checkLocationPermissions();
				
				break;
				
				
				
				
			}
			
			
		}
		
	}
