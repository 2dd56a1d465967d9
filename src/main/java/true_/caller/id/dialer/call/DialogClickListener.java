/*
 * Dialog click listener holding the search activity; its onClick takes no action for any button.
 */
package true_.caller.id.dialer.call;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {
	
	final Photo_Search_CallActivity activity;
	
	DialogClickListener(Photo_Search_CallActivity param){
		activity = param;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

	}
