/*
 * Checks CityDatabase lookups against the imported series data plus three country rows inserted by
 * hand. Prefix and operator searches return CodeEntry objects whose getters hold values other than
 * their names suggest. City searches ignore case and surrounding spaces. A country code shared by
 * several countries returns all of them sorted by name.
 */
package true_.caller.id.dialer.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityDatabaseTest {

	@Test
	public void shippedDataAnswersEachLookup() {
		Context ctx = RuntimeEnvironment.getApplication();
		new OldDataImporter(ctx).importData();
		CityDatabase db = new CityDatabase(ctx);
		db.insert(new CodeEntry("United States", 1));
		db.insert(new CodeEntry("India", 91));
		db.insert(new CodeEntry("Canada", 1));

		// For a series row, getCityName holds the operator, getCountryName the state, getIsdCode
		// 1, and getStdCode and getRegion two coordinate strings.
		CodeEntry airtel = (CodeEntry) db.findByPrefix("9810").get(0);
		assertEquals(Arrays.asList("Airtel", "Delhi", 1, "28.6139", "77.2090"),
				Arrays.asList(airtel.getCityName(), airtel.getCountryName(), airtel.getIsdCode(), airtel.getStdCode(), airtel.getRegion()));
		CodeEntry toronto = (CodeEntry) db.findOperators("416").get(0);
		assertEquals("Toronto Ontario", toronto.getCityName() + " " + toronto.getCountryName());
		// An unknown prefix gives an empty list, not null.
		assertTrue(db.findByPrefix("1234").isEmpty());

		assertEquals(22, ((CodeEntry) db.findByCity("Mumbai").get(0)).getIsdCode());
		// " jaipur " matches, so the city search trims the input and ignores case.
		assertEquals(141, ((CodeEntry) db.findByCity(" jaipur ").get(0)).getIsdCode());
		assertTrue(db.findByCity("Atlantis").isEmpty());
		assertTrue(Arrays.asList(db.getCityNames()).containsAll(Arrays.asList("Delhi", "Mumbai", "Chennai")));

		// United States was inserted before Canada, yet Canada comes first, so results for a
		// shared code are ordered by name.
		List<CodeEntry> one = db.findCountries("1");
		assertEquals("Canada United States", one.get(0).getCountryName() + " " + one.get(1).getCountryName());
		assertEquals(91, ((CodeEntry) db.findByCountry("india").get(0)).getIsdCode());
		// getCountryNames returns every inserted country in alphabetical order.
		assertEquals(Arrays.asList("Canada", "India", "United States"), Arrays.asList(db.getCountryNames()));
	}
}
