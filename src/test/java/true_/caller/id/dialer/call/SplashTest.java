/*
 * Starts the splash screen twice in one test, checking that it reaches the home screen each time
 * and that the city data can be queried afterwards. The version field is set to 0 before the first
 * start, and that start is expected to set it to 15. The second start must not add a second copy
 * of the data.
 */
package true_.caller.id.dialer.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void firstStartImportsTheDataOnceAndEachStartOpensHome() throws Exception {
		Photo_SplashActivity.appVersion = 0;
		Activity splash = Robolectric.buildActivity(Photo_SplashActivity.class).setup().get();
		assertEquals(15.0, Photo_SplashActivity.appVersion, 0); // release "15" on SDK 35
		long started = System.currentTimeMillis();
		assertTrue(AppStart.follow(splash, 30000) instanceof Photo_HomeActivity);
		// The clock starts after setup, so only the time spent inside follow is measured, which
		// must be at least 5000 ms.
		assertTrue(System.currentTimeMillis() - started >= 5000);
		CityDatabase db = new CityDatabase(RuntimeEnvironment.getApplication());
		assertEquals(1, db.findCountries("91").size());
		assertFalse(db.findByPrefix("9810").isEmpty());
		assertFalse(db.findByCity("Mumbai").isEmpty());

		splash = Robolectric.buildActivity(Photo_SplashActivity.class).setup().get();
		assertTrue(AppStart.follow(splash, 30000) instanceof Photo_HomeActivity);
		// The same database is queried again, and exactly one match for "91" means the second
		// start did not import the data again.
		assertEquals(1, db.findCountries("91").size());
	}
}
