package true_.caller.id.dialer.call;

import android.content.Intent;
import android.view.View;

/**
 * Opens a message to the shown number, as the contacts screen's Message item does.
 */
class MessageButtonListener implements View.OnClickListener {
	final Photo_CallActivity activity;

	MessageButtonListener(Photo_CallActivity act)
	{
		activity = act;
	}

	@Override
	public void onClick(View v) {
		Intent nIntent = new Intent(Intent.ACTION_VIEW);
		nIntent.putExtra("sms_body", "");
		nIntent.putExtra("address", activity.numberView.getText().toString().trim());
		nIntent.setType("vnd.android-dir/mms-sms");
		activity.startActivity(nIntent);
	}
}
