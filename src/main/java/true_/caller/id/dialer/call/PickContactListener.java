package true_.caller.id.dialer.call;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Picks a phone contact; the result comes back to onActivityResult at the activity's requestCode.
 */
class PickContactListener implements View.OnClickListener {
	final Photo_Contact_BlockActivity activity;

	PickContactListener(Photo_Contact_BlockActivity act)
	{
		activity = act;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
		activity.startActivityForResult(i, activity.requestCode);
	}
}
