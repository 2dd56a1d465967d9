/*
 * Drives the number lookup screen through its country spinner, number field and Search button
 * under Robolectric, and turns each outcome into one string so the tests can compare plain text.
 * The search helper keeps one activity for all calls in a test, so later searches run on the
 * screen that earlier ones left. A showing dialog yields its message. Otherwise the string lists
 * the visible result texts, with a "hidden " prefix when the result layout is not visible, then
 * the data of the next started activity or "no map".
 */
package true_.caller.id.dialer.call;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static true_.caller.id.dialer.call.ContactsTest.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	Photo_Search_CallActivity a;

	/** Picks the country, types the number, taps Search and waits for the lookup. */
	String search(int country, String number) throws Exception {
		// JUnit makes a new test instance for each test method, so each test starts with a null
		// field and builds its own activity on the first call.
		if (a == null) a = start(Photo_Search_CallActivity.class, null, null);
		((Spinner) a.findViewById(R.id.countrySpinner)).setSelection(country);
		settle();
		((EditText) a.findViewById(R.id.numberInput)).setText(number);
		a.findViewById(R.id.searchButton).performClick();
		settle();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Clicking the positive button dismisses the dialog, so the next call in the same test
		// does not read it again as showing.
		if (d != null && d.isShowing()) {
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			return shadowOf(d).getMessage().toString();
		}
		// For example, a visible layout with Airtel, Delhi and INDIA shown gives "Airtel Delhi
		// INDIA " before the map data is appended.
		String s = a.findViewById(R.id.resultLayout).getVisibility() == View.VISIBLE ? "" : "hidden ";
		for (int id : new int[] {R.id.operatorText, R.id.countryText, R.id.stateText, R.id.selectedCountryText})
			if (a.findViewById(id).getVisibility() == View.VISIBLE) s += ((TextView) a.findViewById(id)).getText() + " ";
		// Taking the next started intent consumes it, so each call reports only the map opened by
		// its own search.
		Intent map = shadowOf(a).getNextStartedActivity();
		return s + (map == null ? "no map" : map.getDataString());
	}

	@Test
	public void indianSeriesShowsOperatorCircleAndMap() throws Exception {
		assertEquals("Airtel Delhi INDIA geo:28.6139,77.2090?q=28.6139,77.2090(Delhi)", search(0, "9810"));
		assertEquals("MTNL Mumbai INDIA geo:19.0760,72.8777?q=19.0760,72.8777(Mumbai)", search(0, "9869012345"));
	}

	@Test
	public void usAreaCodeShowsCityStateAndMap() throws Exception {
		assertEquals("Los Angeles California USA geo:34.0522,-118.2437?q=34.0522,-118.2437(California)", search(1, "213"));
	}

	@Test
	public void pakistanCodesShowTheirOperator() throws Exception {
		assertEquals("Mobilink Pakistan geo:24.8600,67.0100?q=24.8600,67.0100(Pakistan)", search(3, "300"));
		// This reads the activity still held in a after the first Pakistan search.
		assertEquals(R.drawable.mobilink, icon(a.getWindow().getDecorView(), R.id.operatorImage));
		assertEquals("SCOM Pakistan geo:24.8600,67.0100?q=24.8600,67.0100(Pakistan)", search(3, "3551234567"));
		assertEquals("Phone number not found.", search(3, "361"));
	}

	@Test
	public void wrongInputGivesMessages() throws Exception {
		assertEquals("Please enter any number.", search(0, ""));
		// The minimum length depends on the country: spinner index 0 needs 4 digits, index 2 needs
		// 3.
		assertEquals("Please enter atlest 4 numbers.", search(0, "981"));
		assertEquals("Please enter atlest 3 numbers.", search(2, "41"));
		assertEquals("Phone number not found.", search(0, "1234"));
		assertEquals("Phone number not found.", search(1, "999"));
	}
}
