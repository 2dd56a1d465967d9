/*
 * Tests the home screen's tiles, permission requests, share menu, promo grid and exit screen. tap
 * clicks a tile. When a permission request is expected, it answers the recorded request intent
 * with one result for every permission, granting first when that result is 0. It then returns the
 * screen that opened, or null. The promo test starts a stub app-list server as a separate java
 * process and waits until it accepts connections before building the home screen.
 */
package true_.caller.id.dialer.call;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * assertArrayEquals compares the requested names in order, so each array must list permissions
	 * in the order the tile asks for them.
	 */
	static final String[] CONTACTS = {"android.permission.READ_CONTACTS"},
			PHONE = {"android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG", "android.permission.CALL_PHONE", "android.permission.PROCESS_OUTGOING_CALLS"},
			LOCATION = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
	/**
	 * These are the extra keys the platform uses for a permission request intent and its result.
	 */
	static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

	Photo_HomeActivity home = Robolectric.buildActivity(Photo_HomeActivity.class).setup().get();

	/** Taps a tile; where it asks a permission, the user answers with the given result. */
	Intent tap(int tile, String[] asked, int result) {
		home.findViewById(tile).performClick();
		if (asked != null) {
			Intent request = shadowOf(home).getNextStartedActivity();
			assertArrayEquals(asked, request.getStringArrayExtra(NAMES));
			// 0 is PackageManager.PERMISSION_GRANTED and -1 PERMISSION_DENIED, filled in for every
			// asked permission.
			int[] results = new int[asked.length];
			Arrays.fill(results, result);
			// Granting at the application too lets the screen's later permission checks pass.
			if (result == 0) shadowOf(home.getApplication()).grantPermissions(asked);
			// -1 is Activity.RESULT_OK, which carries the names and results back to the home
			// screen.
			shadowOf(home).receiveResult(request, -1, new Intent().putExtra(NAMES, asked).putExtra(RESULTS, results));
		}
		return shadowOf(home).getNextStartedActivity();
	}

	static String screen(Intent i) {
		return i.getComponent().getShortClassName();
	}

	@Test
	public void eachTileOpensItsScreenAfterTheGrant() {
		assertEquals(".Photo_Contact_BlockActivity", screen(tap(R.id.contact_block_layout, CONTACTS, 0)));
		// Denying contacts after the first grant makes the second contacts tile ask again instead
		// of opening directly.
		shadowOf(home.getApplication()).denyPermissions(CONTACTS);
		assertEquals(".Photo_All_ContactsActivity", screen(tap(R.id.all_contacts_layout, CONTACTS, 0)));
		assertEquals(".Photo_Recent_CallActivity", screen(tap(R.id.recent_call_layout, PHONE, 0)));
		assertEquals(".Photo_Search_CallActivity", screen(tap(R.id.search_other_layout, LOCATION, 0)));
		assertEquals(".Photo_STDCodeActivity", screen(tap(R.id.dialer_layout, null, 0)));
		assertEquals(".Photo_ISDCodeActivity", screen(tap(R.id.blocked_call_layout, null, 0)));
		// appVersion picks the settings screen: 3.0 opens Photo_SettingActivity, and 15 opens
		// PreferenceClass.
		Photo_SplashActivity.appVersion = 3.0;
		assertEquals(".Photo_SettingActivity", screen(tap(R.id.options_layout, null, 0)));
		Photo_SplashActivity.appVersion = 15;
		assertEquals(".PreferenceClass", screen(tap(R.id.options_layout, null, 0)));
		assertFalse(home.isFinishing());
		assertEquals(".ExitActivity", screen(tap(R.id.exit_app_layout, null, 0)));
		assertTrue(home.isFinishing());
	}

	@Test
	public void refusedPermissionShowsToastOrDialogWhoseOkAsksAgain() throws Exception {
		Object[][] cases = {{R.id.contact_block_layout, CONTACTS}, {R.id.recent_call_layout, PHONE}, {R.id.search_other_layout, LOCATION}};
		for (Object[] c : cases) {
			String[] asked = (String[]) c[1];
			ShadowToast.reset();
			// A refusal without a rationale opens no screen and only shows a toast pointing to
			// settings.
			assertNull(tap((Integer) c[0], asked, -1));
			assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
			// With a rationale set, the refusal shows a dialog instead, and its positive button
			// requests the same permissions again. A result of 0 with no data then closes that
			// request before the next case.
			for (String p : asked) shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
			assertNull(tap((Integer) c[0], asked, -1));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Storage Permission required for this app", shadowOf(dialog).getMessage().toString());
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			AppStart.settle();
			Intent again = shadowOf(home).getNextStartedActivity();
			assertArrayEquals(asked, again.getStringArrayExtra(NAMES));
			shadowOf(home).receiveResult(again, 0, null);
		}
	}

	@Test
	public void shareMenuSendsTheStoreLink() {
		shadowOf(home).clickMenuItem(R.id.menu_share);
		Intent chooser = shadowOf(home).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=true_.caller.id.dialer.call", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void promoGridShowsThreeOtherAppsAndBackReachesTheExitScreen() throws Exception {
		// The server's output goes to a log file. destroy in finally stops it even when an
		// assertion fails.
		Process server = new ProcessBuilder("java", "stubs/server/AppListServer.java").redirectErrorStream(true)
				.redirectOutput(new File("target/app-list-server.log")).start();
		try {
			// Polls local port 80 every 100 ms and rethrows the last connection error after about
			// 300 tries.
			for (int i = 0; ; i++) {
				try (Socket s = new Socket("127.0.0.1", 80)) {
					break;
				} catch (Exception e) {
					if (i > 300) throw e;
					Thread.sleep(100);
				}
			}
			// The home screen is rebuilt only once the server is up, so it loads the app list from
			// it. The grid is given up to 100 settle rounds to become visible.
			home = Robolectric.buildActivity(Photo_HomeActivity.class).setup().get();
			View grid = home.findViewById(R.id.main_layout);
			for (int i = 0; i < 100 && grid.getVisibility() != View.VISIBLE; i++) AppStart.settle();
			assertEquals(View.VISIBLE, grid.getVisibility());
			AppStart.settle();
			GridView apps = (GridView) home.findViewById(R.id.game_grid);
			Set<String> names = new HashSet<String>();
			for (int i = 0; i < apps.getChildCount(); i++)
				names.add(((TextView) apps.getChildAt(i).findViewById(R.id.nameView)).getText().toString());
			// The grid must show three distinct names, all taken from the four expected ones.
			assertEquals(3, names.size());
			names.removeAll(Arrays.asList("Flash Light", "Photo Frames", "Call Recorder", "Unit Converter"));
			assertEquals(0, names.size());
			apps.performItemClick(apps.getChildAt(1), 1, 1);
			Intent store = shadowOf(home).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			// The store link uses the package name held in the tapped Contact's number field.
			assertEquals("market://details?id=" + ((Contact) apps.getItemAtPosition(1)).getNumber(), store.getDataString());
			assertTrue(store.getDataString().startsWith("market://details?id=example."));
		} finally {
			server.destroy();
		}
		// Back finishes home, and AppStart.follow opens the ExitActivity it started.
		home.onBackPressed();
		assertTrue(home.isFinishing());
		ExitActivity exit = (ExitActivity) AppStart.follow(home, 5000);
		for (int i = 0; i < 5; i++) AppStart.settle();
		GridView apps = (GridView) exit.findViewById(R.id.exit_grid);
		// The exit grid shows four apps, and the exit dialog is asked once the grid is filled.
		assertEquals(4, apps.getChildCount());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
		// The negative button only closes the dialog. A new ExitActivity's positive button then
		// finishes that screen.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AppStart.settle();
		assertFalse(dialog.isShowing());
		assertFalse(exit.isFinishing());
		exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppStart.settle();
		assertTrue(exit.isFinishing());
	}
}
