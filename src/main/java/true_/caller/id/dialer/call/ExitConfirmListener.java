/*
 * Dialog button handler for the home activity: pressing the positive button reruns its
 * contacts-permission check; other buttons do nothing here.
 */
package true_.caller.id.dialer.call;

import android.content.DialogInterface;

 class ExitConfirmListener implements DialogInterface.OnClickListener {
	
	final Photo_HomeActivity activity;

	ExitConfirmListener(Photo_HomeActivity act)
	{
		activity = act ;
	}
		@Override
		public void onClick(DialogInterface dialog, int whichButton) {
			
			switch(whichButton)
			{
			default:break;
			case DialogInterface.BUTTON_POSITIVE:
				
				activity.checkContactsPermission();
				
				break;
				
				
			}
			
		}
		
	}
