/*
 * A dialog click listener that dismisses the AlertDialog given at construction rather than the
 * DialogInterface passed to onClick. The activity reference is only stored.
 */
package true_.caller.id.dialer.call;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {

final ExitActivity activity;
private final AlertDialog dialog;


DismissDialogListener2(ExitActivity activity, AlertDialog dialog)
{
	this.activity = activity;
	this.dialog = dialog;
}



@Override
public void onClick(DialogInterface dialog, int which) {
 this.dialog.dismiss();
 }
}
