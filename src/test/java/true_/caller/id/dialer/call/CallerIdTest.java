/*
 * Robolectric tests for the caller-ID toast. The settings screens write the incoming and outgoing
 * switches and the toast position into the default shared preferences. A ringing or outgoing-call
 * broadcast then toasts the number, operator and state only while the matching switch is on. The
 * call helper sends one broadcast, drains the main looper and joins every LongToastThread, so all
 * repeated toasts have been counted before the latest text is read. Tests that expect an operator
 * first run OldDataImporter so the series data exists.
 */
package true_.caller.id.dialer.call;

import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallerIdTest {
	/**
	 * Both fields come from the same Robolectric application, so values committed through prefs
	 * are the ones the receiver and the settings screens read.
	 */
	Application app = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	/** Delivers a call broadcast and waits until its toast rounds are over; returns the last toast's text. */
	String call(Intent intent) throws InterruptedException {
		// Resetting first means a null result shows that this broadcast made no toast, not that an
		// earlier one was left over.
		ShadowToast.reset();
		app.sendBroadcast(intent);
		// idle runs the receiver queued by sendBroadcast; only after that can the long-toast
		// threads be found and joined.
		shadowOf(Looper.getMainLooper()).idle();
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t instanceof LongToastThread) t.join();
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * A null number is still put as an extra, and the third test uses that to check that no toast
	 * appears.
	 */
	static Intent ring(String number) {
		return new Intent(ACTION_PHONE_STATE_CHANGED).putExtra(EXTRA_STATE, EXTRA_STATE_RINGING).putExtra(EXTRA_INCOMING_NUMBER, number);
	}

	static Intent dial(String number) {
		return new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number);
	}

	@Test
	public void switchesAndPositionAreSavedShownAgainAndInPreferenceClass() {
		// A home tile click yields the intent that opens settings. Both checkboxes are turned on
		// and the spinner moves to index 2, and a freshly built settings screen must show them
		// again. Then outgoing is turned off, and PreferenceClass must read the same three keys.
		Photo_HomeActivity home = buildActivity(Photo_HomeActivity.class).setup().get();
		home.findViewById(R.id.options_layout).performClick();
		Photo_SettingActivity settings = (Photo_SettingActivity) buildActivity(Photo_SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		settings.findViewById(R.id.incomingCheckBox).performClick();
		settings.findViewById(R.id.outgoingCheckBox).performClick();
		settings.positionSpinner.setSelection(2);
		// Idling lets the spinner's selection callback run, so index 2 is saved before the screen
		// is rebuilt.
		shadowOf(Looper.getMainLooper()).idle();
		settings = buildActivity(Photo_SettingActivity.class).setup().get();
		assertTrue(settings.incomingCheckBox.isChecked());
		assertTrue(settings.outgoingCheckBox.isChecked());
		assertEquals("Bottom", ((TextView) settings.positionSpinner.getSelectedView()).getText());
		settings.findViewById(R.id.outgoingCheckBox).performClick();
		PreferenceClass preferences = buildActivity(PreferenceClass.class).setup().get();
		assertTrue(((CheckBoxPreference) preferences.findPreference("inChecked")).isChecked());
		assertFalse(((CheckBoxPreference) preferences.findPreference("outChecked")).isChecked());
		assertEquals("Bottom", ((ListPreference) preferences.findPreference("pos")).getEntry());
	}

	@Test
	public void callsShowOperatorAndStateOnlyWhileTheirSwitchIsOn() throws Exception {
		new OldDataImporter(app).importData();
		// Both switches are off in a fresh store, so a known number shows nothing in either
		// direction.
		assertNull(call(ring("+91 98100 12345")));
		assertNull(call(dial("09810012345")));
		prefs.edit().putBoolean("inChecked", true).commit();
		// With only incoming on, the toast is number, operator and state on three lines, posted
		// five times, and at top center while no "pos" is saved.
		assertEquals("+91 98100 12345\nAirtel\nDelhi", call(ring("+91 98100 12345")));
		assertEquals(5, ShadowToast.shownToastCount());
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
		assertNull(call(dial("09810012345")));
		// "pos" "2" gives bottom gravity, the same value the first test reads back as "Bottom".
		prefs.edit().putBoolean("outChecked", true).putString("pos", "2").commit();
		assertEquals("09810012345\nAirtel\nDelhi", call(dial("09810012345")));
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
	}

	@Test
	public void onlyARingingNumberShowsAToastAndAnUnknownOneSaysSo() throws Exception {
		// "pos" "1" is checked below to give center gravity.
		prefs.edit().putBoolean("inChecked", true).putString("pos", "1").commit();
		// A missing number and an off-hook state both produce no toast.
		assertNull(call(ring(null)));
		assertNull(call(ring("9810012345").putExtra(EXTRA_STATE, EXTRA_STATE_OFFHOOK)));
		// An unmatched number still toasts, with "Number not found." and a trailing line break in
		// place of the state.
		assertEquals("555\nNumber not found.\n", call(ring("555")));
		assertEquals(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
	}
}
