/*
 * Click listener for the Message button on the two call screens. It reads the number in the owning
 * activity's numberView at click time and opens the messaging app addressed to it, with an empty
 * body.
 */
package true_.caller.id.dialer.call;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Opens a message to the shown number, as the contacts screen's Message item does.
 */
class MessageButtonListener implements View.OnClickListener {
	final Activity activity;
	final TextView numberView;

	/**
	 * The activity's numberView must already be set when this is constructed, because the
	 * reference is taken here and not looked up again.
	 */
	MessageButtonListener(Photo_CallActivity act)
	{
		activity = act;
		numberView = act.numberView;
	}

	MessageButtonListener(Photo_Contact_CallActivity act)
	{
		activity = act;
		numberView = act.numberView;
	}

	@Override
	public void onClick(View v) {
		Intent nIntent = new Intent(Intent.ACTION_VIEW);
		nIntent.putExtra("sms_body", "");
		nIntent.putExtra("address", numberView.getText().toString().trim());
		nIntent.setType("vnd.android-dir/mms-sms");
		activity.startActivity(nIntent);
	}
}
