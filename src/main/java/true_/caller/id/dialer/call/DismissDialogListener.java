/*
 * Click handler that closes the dialog it was built with; the block activity reference is stored
 * but not used on click.
 */
package true_.caller.id.dialer.call;

import android.app.Dialog;
import android.view.View;

 class DismissDialogListener implements View.OnClickListener {

	final Photo_Contact_BlockActivity activity;
	private final Dialog dialog;
		DismissDialogListener(Photo_Contact_BlockActivity act,Dialog di)
		{
			activity = act;
			dialog = di;
		}
		@Override
		public void onClick(View v)
		{
			dialog.dismiss();
		}
		
	}
