package true_.caller.id.dialer.call;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.*;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

	/** The host's contacts or call log provider: rows of cols; a "x = id" selection keeps rows whose first value is id. */
	public static class Rows extends ContentProvider {
		/**
		 * These are static because Robolectric creates the provider instance. They keep their
		 * values until the next start with an authority replaces them.
		 */
		static String[] cols;
		static Object[][] rows;

		public Cursor query(Uri u, String[] p, String sel, String[] a, String o) {
			MatrixCursor c = new MatrixCursor(cols);
			for (Object[] r : rows)
				if (sel == null || sel.endsWith(" " + r[0])) c.addRow(r);
			return c;
		}
		public boolean onCreate() { return true; }
		public String getType(Uri u) { return null; }
		public Uri insert(Uri u, ContentValues v) { return null; }
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	/** Imports the series data, sets up the provider (if any), starts the screen and waits for its task. */
	static <T extends Activity> T start(Class<T> screen, String authority, String cols, Object[]... rows) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		new OldDataImporter(app).importData();
		// Host only: AppCompat's Resources load classes named in drawable XML through the system class loader, which
		// holds the plain android-all jar, so a ProgressDialog's spinner fails to inflate. Load it once the normal way.
		new ProgressBar(app);
		if (authority != null) {
			// The column list is space-separated, for example four names for the contacts rows of
			// four values each.
			Rows.cols = cols.split(" ");
			Rows.rows = rows;
			Robolectric.setupContentProvider(Rows.class, authority);
		}
		T a = Robolectric.buildActivity(screen).setup().get();
		settle();
		return a;
	}

	/** Runs the main looper until the latest dialog is no showing progress dialog. */
	static void settle() throws Exception {
		// Up to 1000 rounds of 10 ms, about ten seconds. The loop returns as soon as the latest
		// dialog is not a showing ProgressDialog, including when there is no dialog. After the
		// limit it returns without failing.
		for (int i = 0; i < 1000; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			Dialog d = ShadowDialog.getLatestDialog();
			if (!(d instanceof ProgressDialog) || !d.isShowing()) return;
		}
	}

	static String text(View v, int... ids) {
		String s = "";
		// Texts are joined by single spaces; an id missing from v throws NullPointerException.
		for (int id : ids) s += " " + ((TextView) v.findViewById(id)).getText();
		return s.trim();
	}

	static int icon(View v, int id) {
		// Gives the resource id the drawable was made from, so tests can compare it with
		// R.drawable constants.
		return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** Opens the activity that a started. */
	static Activity next(Activity a) throws Exception {
		Intent i = shadowOf(a).getNextStartedActivity();
		// The same intent is passed to the built activity, so its extras reach the new screen.
		return Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
	}

	static Photo_All_ContactsActivity contacts(Object[]... rows) throws Exception {
		return start(Photo_All_ContactsActivity.class, "com.android.contacts", "_id has_phone_number display_name data1", rows);
	}

	static ListView list(Activity a) {
		return (ListView) a.findViewById(R.id.recList);
	}

	@Test
	public void listShowsContactsAndTapOpensDetailThatCallsAndMessages() throws Exception {
		// The row with has_phone_number "0" and a null number is dropped, leaving 2 entries. The
		// first number is shown without plus, spaces or dash as 919810012345.
		Photo_All_ContactsActivity a = contacts(new Object[] {1, "1", "Asha", "+91 98100-12345"},
				new Object[] {2, "0", "No phone", null}, new Object[] {3, "1", "Zed", "5550000"});
		ListView list = list(a);
		assertEquals(2, list.getAdapter().getCount());
		int[] ids = {R.id.name_view, R.id.number_view, R.id.operator_view, R.id.state_view};
		assertEquals("Asha 919810012345 Airtel Delhi", text(list.getChildAt(0), ids));
		assertEquals("Zed 5550000 Number not found.", text(list.getChildAt(1), ids));

		list.performItemClick(list.getChildAt(0), 0, 0);
		Activity d = next(a);
		// The detail screen repeats the list row's four values.
		assertEquals("Asha 919810012345 Airtel Delhi", text(d.getWindow().getDecorView(), R.id.phone, R.id.number, R.id.operator, R.id.state));
		d.findViewById(R.id.callButton).performClick();
		Intent call = shadowOf(d).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:919810012345", call.getDataString());
		d.findViewById(R.id.messageButton).performClick();
		Intent sms = shadowOf(d).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("919810012345", sms.getStringExtra("address"));
	}

	/** Long-presses row pos and clicks item of the context menu. */
	static void menu(Activity a, int pos, int item) {
		ListView list = list(a);
		// performLongPress is not public on AbsListView, so it is called by reflection with
		// position and id both pos. That opens the context menu as an alert dialog, and its item
		// is clicked by index.
		ReflectionHelpers.callInstanceMethod(AbsListView.class, list, "performLongPress",
				from(View.class, list.getChildAt(pos)), from(int.class, pos), from(long.class, (long) pos));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	@Test
	public void longPressMenuCallsMessagesAndBlocks() throws Exception {
		Photo_All_ContactsActivity a = contacts(new Object[] {1, "1", "Bob", "12135550100"}, new Object[] {2, "1", "5550000", "5550000"});
		// Menu index 0 calls, 1 messages and 2 blocks.
		menu(a, 0, 0);
		assertEquals("tel:12135550100", shadowOf(a).getNextStartedActivity().getDataString());
		menu(a, 1, 1);
		Intent sms = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("5550000", sms.getStringExtra("address"));
		menu(a, 0, 2);
		menu(a, 1, 2);
		// A contact whose display name equals its number is stored in the block list as "Unknown".
		assertEquals("Contact added to Blocklist.", ShadowToast.getTextOfLatestToast());
		Cursor c = new CallDatabase(a).open().queryBlocks();
		assertEquals(2, c.getCount());
		c.moveToFirst();
		// Columns 1 and 2 of the block cursor are name and number, in the order the entries were
		// blocked.
		assertEquals("Bob 12135550100", c.getString(1) + " " + c.getString(2));
		c.moveToNext();
		assertEquals("Unknown 5550000", c.getString(1) + " " + c.getString(2));
	}

	@Test
	public void numbersAreLookedUpWithoutCountryOrTrunkCode() throws Exception {
		// A leading country code 1, a leading 00 before it, and a leading 0 are all removed before
		// the lookup. "1234" matches no series.
		ListView list = list(contacts(new Object[] {1, "1", "A", "1 213 555 0100"}, new Object[] {2, "1", "B", "001 213 555 0100"},
				new Object[] {3, "1", "C", "09869012345"}, new Object[] {4, "1", "D", "1234"}));
		String s = "";
		// getView with no convert view builds each row, including rows not laid out on screen.
		for (int i = 0; i < 4; i++) s += text(list.getAdapter().getView(i, null, list), R.id.operator_view, R.id.state_view) + ";";
		assertEquals("Los Angeles California;Los Angeles California;MTNL Mumbai;Number not found.;", s);
	}

	@Test
	public void emptyAddressBook() throws Exception {
		// With no rows, the title text is made visible and carries the empty message.
		TextView t = (TextView) contacts().findViewById(R.id.titleText);
		assertEquals(View.VISIBLE, t.getVisibility());
		assertEquals("NO CONTACTS EXISTS.", t.getText().toString());
	}

	@Test
	public void shareMenuSendsStoreLink() throws Exception {
		Activity a = contacts();
		// RoboMenu lets the options menu inflate without a window, and the item is then selected
		// directly. The started intent wraps the ACTION_SEND in EXTRA_INTENT.
		Menu m = new RoboMenu(a);
		a.onCreateOptionsMenu(m);
		a.onOptionsItemSelected(m.findItem(R.id.shareMenu));
		Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=true_.caller.id.dialer.call", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
