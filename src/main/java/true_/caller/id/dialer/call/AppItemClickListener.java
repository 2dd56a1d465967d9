package true_.caller.id.dialer.call;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the promoted app that was tapped. Its package name is the Contact's number.
 */
class AppItemClickListener implements AdapterView.OnItemClickListener {
	final Photo_HomeActivity activity;
	final ArrayList appList;

	AppItemClickListener(Photo_HomeActivity act, ArrayList list)
	{
		activity = act;
		appList = list;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Contact app = (Contact) appList.get(position);
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getNumber())));
	}
}
