/*
 * Drives the ISD and STD code screens through their search fields. Setup imports the series data,
 * loads the country codes through the splash activity, opens both screens visible and settles. The
 * search helper types text, clicks the button and joins the result panel's text with the field's
 * error. A hit therefore ends in " null", and a miss reduces to the error alone. The suggest
 * helper waits for the autocomplete adapter to filter. The last screen test replaces the code
 * database file to check that the screens still open.
 */
package true_.caller.id.dialer.call;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CodeScreensTest {
	Activity isd, std;

	@Before
	public void fillCodes() throws Exception {
		new OldDataImporter(RuntimeEnvironment.getApplication()).importData();
		Robolectric.buildActivity(Photo_SplashActivity.class).get().importCountryCodesFromExcel();
		isd = Robolectric.buildActivity(Photo_ISDCodeActivity.class).setup().visible().get();
		std = Robolectric.buildActivity(Photo_STDCodeActivity.class).setup().visible().get();
		AppStart.settle();
	}

	/** Types into the field, presses the button, and gives what the result shows and the field's error. */
	static String search(Activity a, int field, int button, int result, String text) throws Exception {
		TextView input = a.findViewById(field);
		// Clearing the error first stops an error left by an earlier search from showing up in
		// this result.
		input.setError(null);
		input.setText(text);
		a.findViewById(button).performClick();
		AppStart.settle();
		// For example, ISD search "7" gives panel text "7 Kazakhstan 7 Russia" plus " null", while
		// an empty panel with an error trims down to the message.
		return (texts(a.findViewById(result)) + " " + input.getError()).trim();
	}

	static String texts(View v) {
		StringBuilder s = new StringBuilder();
		AppStart.collectTexts(v, s);
		// Every whitespace run, including line breaks, becomes one space, so layout spacing does
		// not change the compared text.
		return s.toString().replaceAll("\\s+", " ").trim();
	}

	@Test
	public void isdCodeListsItsCountries() throws Exception {
		assertTrue(texts(isd.findViewById(R.id.isd_pager)).startsWith("ISD Code Country "));
		assertEquals("7 Kazakhstan 7 Russia null", search(isd, R.id.searchable, R.id.btnSearch, R.id.layoutClookup, "7"));
	}

	@Test
	public void countryGivesItsIsdCode() throws Exception {
		assertEquals("india 91 null", search(isd, R.id.country_input, R.id.country_search_button, R.id.code_result_layout, "india"));
	}

	@Test
	public void cityGivesItsStdCodeWithLeadingZero() throws Exception {
		assertEquals("Mumbai 022 null", search(std, R.id.city_input, R.id.city_search_button, R.id.code_result_layout, "Mumbai"));
	}

	static String suggest(Activity a, int field, String typed) throws Exception {
		AutoCompleteTextView input = a.findViewById(field);
		// The count before typing is the full list, and filtering completes later. The loop
		// settles up to 50 times until the count changes; if it never changes, the full list is
		// returned.
		int all = input.getAdapter().getCount();
		input.setText(typed);
		for (int i = 0; i < 50 && input.getAdapter().getCount() == all; i++) AppStart.settle();
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < input.getAdapter().getCount(); i++) s.append(input.getAdapter().getItem(i)).append(',');
		return s.toString();
	}

	@Test
	public void nameFieldsSuggestNamesFromData() throws Exception {
		assertEquals("India,Indonesia,", suggest(isd, R.id.country_input, "ind"));
		assertEquals("Chandigarh,Chennai,", suggest(std, R.id.city_input, "ch"));
	}

	@Test
	public void unreadableCodeDatabaseStillOpensTheScreensWithNoNames() throws Exception {
		// A directory left where the database file should be makes it unreadable; both screens
		// must still build, with every suggestion adapter empty.
		RuntimeEnvironment.getApplication().deleteDatabase("dontcopycodelocation");
		RuntimeEnvironment.getApplication().getDatabasePath("dontcopycodelocation").mkdirs();
		isd = Robolectric.buildActivity(Photo_ISDCodeActivity.class).setup().visible().get();
		std = Robolectric.buildActivity(Photo_STDCodeActivity.class).setup().visible().get();
		for (int field : new int[] {R.id.country_input, R.id.searchable})
			assertEquals(0, ((AutoCompleteTextView) isd.findViewById(field)).getAdapter().getCount());
		assertEquals(0, ((AutoCompleteTextView) std.findViewById(R.id.city_input)).getAdapter().getCount());
	}

	@Test
	public void emptyOrUnknownInputShowsErrorOnField() throws Exception {
		int f = R.id.searchable, b = R.id.btnSearch, r = R.id.layoutClookup;
		// A single space counts as empty input.
		assertEquals("Enter any ISD code.", search(isd, f, b, r, " "));
		// A valid search comes before each invalid one, so the error must appear even after a
		// result has been shown.
		search(isd, f, b, r, "91");
		assertEquals("Invalid ISD code.", search(isd, f, b, r, "999"));
		f = R.id.country_input; b = R.id.country_search_button; r = R.id.code_result_layout;
		search(isd, f, b, r, "India");
		assertEquals("Invalid Country name.", search(isd, f, b, r, "Atlantis"));
		f = R.id.city_input; b = R.id.city_search_button;
		search(std, f, b, r, "Mumbai");
		assertEquals("Invalid City name.", search(std, f, b, r, "Atlantis"));
	}
}
