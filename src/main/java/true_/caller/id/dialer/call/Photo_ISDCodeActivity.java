/*
 * Shows ISD codes in a ViewPager paged by IsdPagerAdapter, after setting up the StartApp SDK with
 * its splash disabled; an ad is loaded and given the back press when the user leaves.
 */
package true_.caller.id.dialer.call;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import true_.caller.id.dialer.call.adapter.IsdPagerAdapter;

public class Photo_ISDCodeActivity extends FragmentActivity {
	private StartAppAd startAppAd = new StartAppAd(Photo_ISDCodeActivity.this);

	@Override
	public void onBackPressed() {
		// Default back handling runs first, then an ad is loaded and StartAppAd receives the back
		// press.
		super.onBackPressed();
		startAppAd.loadAd(); // load an ad
		startAppAd.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_isd_code);
		StartAppSDK.init(this, getString(R.string.startapp_id), true);
		StartAppAd.disableSplash();

		// If the pager setup throws, the screen stays up with an empty pager area.
		try {
			ViewPager pager = (ViewPager) findViewById(R.id.isd_pager);
			pager.setAdapter(new IsdPagerAdapter(getSupportFragmentManager()));
		} catch (Exception e) {
		}
	}
}
