/*
 * Recent calls screen. onCreate opens CallDatabase, loads the banner and interstitial ads, and
 * starts CallLogLoadTask. loadCallLogs turns each call-log row into a map keyed phno, no,
 * calltype, duration and date, on top of the operator fields from
 * Photo_All_ContactsActivity.lookupOperator. callLogs and selectedIndex are static and shared with
 * the list listeners. The context menu acts on callLogs.get(selectedIndex), so selectedIndex must
 * point at the pressed row before an item is chosen.
 */
package true_.caller.id.dialer.call;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.v7.app.ActionBarActivity;
import android.text.format.DateFormat;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Recent calls: the device's call log with each number's operator and state. The twin of
 * Photo_All_ContactsActivity.
 */
public class Photo_Recent_CallActivity extends ActionBarActivity {
	/**
	 * The list is static, so it outlives the activity. loadCallLogs only appends, so each load in
	 * the same process adds every call again.
	 */
	static ArrayList callLogs = new ArrayList();
	/**
	 * Index into callLogs of the row that the context menu acts on.
	 */
	static int selectedIndex;
	static int interstitialCounter = 2;
	Context context;
	ProgressDialog progressDialog;
	TextView messageText;
	ListView callLogListView;
	InterstitialAd interstitialAd;
	/**
	 * Number of entries in callLogs as text, set at the end of loadCallLogs.
	 */
	String loadResult;
	CallDatabase blockDb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recentcalls);
		context = getApplicationContext();
		messageText = (TextView) findViewById(R.id.titleText);
		callLogListView = (ListView) findViewById(R.id.recList);
		blockDb = new CallDatabase(this);
		// The connection stays open for the activity's whole life and is closed in onDestroy.
		blockDb.open();
		registerForContextMenu(callLogListView);
		// Failures while styling the action bar are ignored, so the screen still opens.
		try {
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.logocolor)));
		} catch (Exception e) {}
		((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.adWongoID));
		interstitialAd.setAdListener(new RecentCallAdListener2(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		new CallLogLoadTask(this).execute(new String[0]);
		callLogListView.setOnItemLongClickListener(new RecentLongClickListener(this));
		callLogListView.setOnItemClickListener(new RecentItemClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		blockDb.close();
	}

	/** Reads the device's call log, newest first, into callLogs. */
	void loadCallLogs() {
		// A null projection fetches every column. Sorting by DATE DESC puts the newest call first.
		Cursor cursor = getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DATE + " DESC");
		while (cursor.moveToNext()) {
			String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
			String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
			int type = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));
			// Only digits are passed to the lookup; for example "+91 98765-43210" becomes
			// "919876543210".
			HashMap<String, Object> item = Photo_All_ContactsActivity.lookupOperator(context, number.replaceAll("[^0-9]", ""));
			// Any type value other than incoming or outgoing gets the missed-call icon.
			item.put("calltype", type == CallLog.Calls.INCOMING_TYPE ? R.drawable.call_incoming
					: type == CallLog.Calls.OUTGOING_TYPE ? R.drawable.call_outgoing : R.drawable.call_missed);
			// The cached contact name is shown when there is one. Otherwise the number itself is
			// stored as phno, and the block action relies on that.
			item.put("phno", name != null && name.length() > 0 ? name : number);
			item.put("no", number);
			// DURATION is in seconds; a 75-second call shows "75 sec".
			item.put("duration", cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION)) + " sec");
			// hh together with a gives 12-hour time; for example, 21:05 shows as 09:05 PM.
			item.put("date", DateFormat.format("dd-MM-yyyy hh:mm a", cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE))).toString());
			callLogs.add(item);
		}
		cursor.close();
		loadResult = String.valueOf(callLogs.size());
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Context Menu");
		// All three items share group 0, the list's view id and order 0, so onContextItemSelected
		// can tell them apart only by title.
		menu.add(0, v.getId(), 0, "Call");
		menu.add(0, v.getId(), 0, "Message");
		menu.add(0, v.getId(), 0, "Add to Block list");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		HashMap call = (HashMap) callLogs.get(selectedIndex);
		String number = call.get("no").toString();
		// Titles are compared with ==, which relies on getTitle returning the very String object
		// that was passed to menu.add.
		if (item.getTitle() == "Call") {
			startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
		} else if (item.getTitle() == "Message") {
			Intent nIntent = new Intent(Intent.ACTION_VIEW);
			nIntent.putExtra("sms_body", "");
			nIntent.putExtra("address", number);
			nIntent.setType("vnd.android-dir/mms-sms");
			startActivity(nIntent);
		} else if (item.getTitle() == "Add to Block list") {
			String name = call.get("phno").toString();
			// When phno equals the number, the call had no cached name, so the block entry is
			// stored under the name "Unknown".
			blockDb.insertBlock(name.equals(number) ? "Unknown" : name, number);
			Toast.makeText(getApplicationContext(), "Contact added to Blocklist.", Toast.LENGTH_SHORT).show();
		} else {
			// Any other title returns false, so the item is left for other handlers.
			return false;
		}
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.recentcalls, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.shareMenu) {
			// Share sends plain text holding a store link built from this app's package name.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
			startActivity(Intent.createChooser(sharingIntent, "Application Share"));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
