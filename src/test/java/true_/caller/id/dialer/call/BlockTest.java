/*
 * Robolectric tests of the block screen and the ringing-call receiver. Telecom replaces
 * TelecomManager.endCall with a counter. Contacts answers every query with one fixed phone row, so
 * a pick result can be filled without a contacts app. Each test opens Photo_Contact_BlockActivity
 * through open(), drives its dialogs, buttons and broadcasts, and checks the visible texts that
 * rows() flattens into one line. Within a test, the block database persists between screens.
 */
package true_.caller.id.dialer.call;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.*;
import android.database.*;
import android.graphics.Color;
import android.graphics.drawable.*;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.*;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BlockTest.Telecom.class)
public class BlockTest {
	/**
	 * Application context used to open CallDatabase and to send broadcasts.
	 */
	Context app = RuntimeEnvironment.getApplication();

	@Implements(TelecomManager.class)
	public static class Telecom extends ShadowTelecomManager {
		/**
		 * Static, so a test can read it after the receiver has run. Each test that checks it
		 * resets it to 0 first.
		 */
		static int ended;
		/**
		 * Counts the call instead of ending anything, and reports success.
		 */
		@Implementation public boolean endCall() { ended++; return true; }
	}

	public static class Contacts extends ContentProvider {
		public boolean onCreate() { return true; }
		/**
		 * Ignores the URI, projection and selection and always returns the single row Ravi /
		 * 9812345678.
		 */
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
			MatrixCursor c = new MatrixCursor(new String[] {Phone.DISPLAY_NAME, Phone.NUMBER});
			c.addRow(new Object[] {"Ravi", "9812345678"});
			return c;
		}
		public String getType(Uri u) { return null; }
		public Uri insert(Uri u, ContentValues v) { return null; }
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	static Activity open() throws Exception {
		// setup() runs create, start and resume. visible() attaches the window, so list rows are
		// laid out and can be reached with getChildAt.
		Activity a = Robolectric.buildActivity(Photo_Contact_BlockActivity.class).setup().visible().get();
		// Lets the screen's background loads post their results before the test reads the lists.
		AppStart.settle();
		return a;
	}

	static TextView t(View v, int id) { return (TextView) v.findViewById(id); }

	static View dialog() { return ShadowDialog.getLatestDialog().getWindow().getDecorView(); }

	/**
	 * Joins every visible text under the view and collapses whitespace; for example, "A\n asha\n"
	 * becomes "A asha".
	 */
	static String rows(Activity a, int list) {
		StringBuilder s = new StringBuilder();
		AppStart.collectTexts(a.findViewById(list), s);
		return s.toString().replaceAll("\\s+", " ").trim();
	}

	/** Types name and number, presses save, and gives the error shown (null for none). */
	static String save(View d, int name, int number, int button, String n, String p) {
		t(d, name).setText(n);
		t(d, number).setText(p);
		// Clears any errors left by the previous attempt, so the check below sees only this
		// click's result.
		t(d, name).setError(null);
		t(d, number).setError(null);
		d.findViewById(button).performClick();
		// When both fields have errors, the name error is the one returned.
		CharSequence e = t(d, name).getError() != null ? t(d, name).getError() : t(d, number).getError();
		return e == null ? null : e.toString();
	}

	@Test
	public void menuDialogChecksAndSavesNumber() throws Exception {
		Activity a = open();
		// The pager's tab titles come first in its text.
		assertTrue(rows(a, R.id.pager).startsWith("Block List Block Log "));
		shadowOf(a).clickMenuItem(R.id.newNumberMenu);
		View d = dialog();
		int n = R.id.nameText, p = R.id.numberText, b = R.id.recordCategory;
		// A lone space counts as an empty name.
		assertEquals("Please enter name", save(d, n, p, b, " ", "9876543210"));
		assertEquals("Please enter number", save(d, n, p, b, "Asha", " "));
		// "+91 98765" has 7 digits and 9 characters, both short of the 10 required.
		assertEquals("Enter atleast 10 digits", save(d, n, p, b, "Asha", "+91 98765"));
		// "98765 43210" has 10 digits, so this save passes.
		assertNull(save(d, n, p, b, "asha", "98765 43210"));
		assertEquals("saved successfulluy", ShadowToast.getTextOfLatestToast());
		// A successful save finishes this activity and starts a new copy, so the saved row is
		// checked on a freshly opened screen.
		assertTrue(a.isFinishing());
		assertEquals(Photo_Contact_BlockActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// Each row shows the name's first letter in upper case, then the name, the number and the
		// Delete button text.
		assertEquals("A asha 98765 43210 Delete", rows(open(), R.id.blocked_list_view));
	}

	@Test
	public void addButtonChecksSavesAndListsWithLetterAndColour() throws Exception {
		Activity a = open();
		// The add button opens a second dialog, which has its own field ids.
		int n = R.id.name_input, p = R.id.number_input, b = R.id.save_button;
		a.findViewById(R.id.btn_add).performClick();
		View d = dialog();
		assertEquals("Please enter name", save(d, n, p, b, "", "9876543210"));
		assertEquals("Please enter number", save(d, n, p, b, "Asha", ""));
		// Nine digits is one short of the minimum.
		assertEquals("Enter atleast 10 digits", save(d, n, p, b, "Asha", "987654321"));
		assertNull(save(d, n, p, b, "asha", "9876543210"));
		a.findViewById(R.id.btn_add).performClick();
		assertNull(save(dialog(), n, p, b, "bob", "1234567890"));
		AppStart.settle();
		// Both saves appear, each with its own letter.
		assertEquals("A asha 9876543210 Delete B bob 1234567890 Delete", rows(a, R.id.blocked_list_view));
		ListView list = a.findViewById(R.id.blocked_list_view);
		// The two rows get different colours.
		assertEquals(Color.parseColor("#00FFFF"), colour(list, 0));
		assertEquals(Color.parseColor("#DDA0DD"), colour(list, 1));
		assertEquals(View.GONE, a.findViewById(R.id.blocked_empty_view).getVisibility());
	}

	/** The colour given to the row's shape as the adapter builds it (later rows share the shape's state). */
	static int colour(ListView list, int i) {
		// A fresh row is built with no convertView, so the colour read is the one the adapter has
		// just set.
		View row = list.getAdapter().getView(i, null, list);
		LayerDrawable l = (LayerDrawable) row.findViewById(R.id.container).getBackground();
		return ((GradientDrawable) l.findDrawableByLayerId(R.id.shape)).getColor().getDefaultColor();
	}

	static void pick(Activity a, View button) {
		button.performClick();
		Intent pick = shadowOf(a).getNextStartedActivity();
		// The pick must target phone data rows, not whole contacts.
		assertEquals(Intent.ACTION_PICK + Phone.CONTENT_URI, pick.getAction() + pick.getData());
		// The returned data URI goes to the fake provider when one is registered under
		// com.android.contacts.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/7")));
	}

	@Test
	public void bothDialogsFillFromPickedContact() throws Exception {
		// Registered before open, so the activity's contact query reaches the fake provider.
		ShadowContentResolver.registerProviderInternal("com.android.contacts", new Contacts());
		Activity a = open();
		shadowOf(a).clickMenuItem(R.id.newNumberMenu);
		View d = dialog();
		pick(a, d.findViewById(R.id.contactPick));
		assertEquals("Ravi 9812345678", t(d, R.id.nameText).getText() + " " + t(d, R.id.numberText).getText());
		a.findViewById(R.id.btn_add).performClick();
		d = dialog();
		pick(a, d.findViewById(R.id.pick_button));
		assertEquals("Ravi 9812345678", t(d, R.id.name_input).getText() + " " + t(d, R.id.number_input).getText());
	}

	@Test
	public void deleteAsksAndRemovesOnlyOnOk() throws Exception {
		CallDatabase db = new CallDatabase(app).open();
		db.insertBlock("asha", "9876543210");
		db.insertBlock("bob", "1234567890");
		Activity a = open();
		ListView list = a.findViewById(R.id.blocked_list_view);
		// Row 0 is asha. Choosing Cancel on its dialog must leave it in the list.
		list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to delete block contact?", shadowOf(ask).getMessage());
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		list.getChildAt(1).findViewById(R.id.btn_delete).performClick();
		// Choosing OK on row 1 removes bob.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppStart.settle();
		assertEquals("A asha 9876543210 Delete", rows(a, R.id.blocked_list_view));
		list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppStart.settle();
		// Deleting the last row empties the adapter and shows the empty view.
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(View.VISIBLE, a.findViewById(R.id.blocked_empty_view).getVisibility());
	}

	void ring(String state, String number) throws Exception {
		// "state" and "incoming_number" are the values of TelephonyManager.EXTRA_STATE and
		// EXTRA_INCOMING_NUMBER.
		app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE").putExtra("state", state).putExtra("incoming_number", number));
		AppStart.settle();
	}

	@Test
	public void ringingBlockedNumberIsEndedAndLogged() throws Exception {
		Telecom.ended = 0;
		new CallDatabase(app).open().insertBlock("Spam", "9876543210");
		// With +91 in front, the number still matches the stored 9876543210.
		ring("RINGING", "+919876543210");
		assertEquals(1, Telecom.ended);
		String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
		// The log row begins with the letter, the name, the stored number and today's date in
		// dd-MM-yyyy.
		assertTrue(rows(open(), R.id.logs_list_view).startsWith("S Spam 9876543210 " + today + " "));
	}

	@Test
	public void otherCallsRingOnUntouched() throws Exception {
		Telecom.ended = 0;
		new CallDatabase(app).open().insertBlock("Spam", "9876543210");
		// The last digit differs, so there is no match.
		ring("RINGING", "+919876543211");
		// A ring without a number, as Android 9 and later also send, is ignored.
		ring("RINGING", null);
		// Off-hook is not ringing, so even a blocked number is left alone.
		ring("OFFHOOK", "+919876543210");
		assertEquals(0, Telecom.ended);
		Activity a = open();
		// Nothing was logged, so the log list is empty and its empty view shows.
		assertEquals("", rows(a, R.id.logs_list_view));
		assertEquals(View.VISIBLE, a.findViewById(R.id.empty_view).getVisibility());
	}
}
