/*
 * Tests the recent-calls screen with ContactsTest's helpers. Rows stands in for the "call_log"
 * provider, with number, name, type, duration and date columns. The tests check list rows and
 * their icons, the detail screen's call and message intents, blocking from the long-press menu,
 * and the empty-log message.
 */
package true_.caller.id.dialer.call;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static true_.caller.id.dialer.call.ContactsTest.*;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecentCallsTest {

	/**
	 * The date column's value is in milliseconds since the epoch.
	 */
	static final long DAY = 1709640000000L; // 5 March 2024, 12:00 UTC

	static Photo_Recent_CallActivity calls(Object[]... rows) throws Exception {
		// The type values 1, 2 and 3 are expected to show the incoming, outgoing and missed icons,
		// in that order.
		return start(Photo_Recent_CallActivity.class, "call_log", "number name type duration date", rows);
	}

	@Test
	public void listShowsCallsAndTapOpensDetailThatCallsAndMessages() throws Exception {
		Photo_Recent_CallActivity a = calls(new Object[] {"+919810012345", "Asha", 1, 65, DAY},
				new Object[] {"12135550100", null, 2, 0, DAY}, new Object[] {"5550000", "", 3, 0, DAY});
		ListView list = (ListView) a.findViewById(R.id.recList);
		assertEquals(3, list.getAdapter().getCount());
		View row = list.getChildAt(0);
		assertEquals("Asha 65 sec Airtel Delhi", text(row, R.id.number_text, R.id.duration_text, R.id.operator_text, R.id.state_text));
		// The shown day depends on the time zone the test runs in, so either of two days is
		// accepted.
		assertTrue(text(row, R.id.date_text).matches("0[56]-03-2024 .*"));
		// The row icon comes from the operator found for the number.
		assertEquals(R.drawable.airtel, icon(row, R.id.icon));
		int[] types = {R.drawable.call_incoming, R.drawable.call_outgoing, R.drawable.call_missed};
		for (int i = 0; i < 3; i++) assertEquals(types[i], icon(list.getAdapter().getView(i, null, list), R.id.call_type));
		assertEquals("12135550100 Los Angeles California", text(list.getChildAt(1), R.id.number_text, R.id.operator_text, R.id.state_text));
		assertEquals("5550000 Number not found.", text(list.getAdapter().getView(2, null, list), R.id.number_text, R.id.operator_text));

		list.performItemClick(row, 0, 0);
		Activity d = next(a);
		View v = d.getWindow().getDecorView();
		// Unlike the contacts screen, the detail screen keeps the leading plus, and the call and
		// message intents use it too.
		assertEquals("Asha +919810012345 65 sec Airtel Delhi", text(v, R.id.phone, R.id.number, R.id.duration, R.id.operator, R.id.state));
		assertEquals(text(row, R.id.date_text), text(v, R.id.date));
		v.findViewById(R.id.callButton).performClick();
		Intent call = shadowOf(d).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+919810012345", call.getDataString());
		v.findViewById(R.id.messageButton).performClick();
		Intent sms = shadowOf(d).getNextStartedActivity();
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("+919810012345", sms.getStringExtra("address"));
	}

	@Test
	public void longPressMenuCallsAndBlocks() throws Exception {
		Photo_Recent_CallActivity a = calls(new Object[] {"+919810012345", "Asha", 1, 65, DAY}, new Object[] {"5550000", null, 3, 0, DAY});
		menu(a, 0, 0);
		assertEquals("tel:+919810012345", shadowOf(a).getNextStartedActivity().getDataString());
		// A call with a null name is stored in the block list as "Unknown".
		menu(a, 0, 2);
		menu(a, 1, 2);
		Cursor c = new CallDatabase(a).open().queryBlocks();
		c.moveToFirst();
		assertEquals("Asha +919810012345", c.getString(1) + " " + c.getString(2));
		c.moveToNext();
		assertEquals("Unknown 5550000", c.getString(1) + " " + c.getString(2));
	}

	@Test
	public void emptyCallLog() throws Exception {
		// With no call-log rows, the title text shows the empty message.
		TextView t = (TextView) calls().findViewById(R.id.titleText);
		assertEquals(View.VISIBLE, t.getVisibility());
		assertEquals("NO CALL LOGS EXISTS.", t.getText().toString());
	}
}
