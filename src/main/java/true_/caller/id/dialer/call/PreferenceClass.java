/*
 * Builds the settings screen from R.xml.photo_settings and sets up StartApp ads on it. The SDK is
 * initialised, its splash is disabled, an ad is shown, a rewarded video is loaded and a completion
 * listener is registered. A failure at any step silently skips every later step, including the
 * background colour.
 */
package true_.caller.id.dialer.call;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.widget.ListView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class PreferenceClass extends PreferenceActivity
{
	/**
	 * Created with this activity when the activity object is constructed, before onCreate runs.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try
		{
			
				addPreferencesFromResource(R.xml.photo_settings);

			
			
			// Initialisation comes before the other StartApp calls in this method.
			StartAppSDK.init(this, getString(R.string.startapp_app_id), true);
			
			StartAppAd.disableSplash();
			startAppAd.showAd();
			startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
			ListView listView = getListView();
			listView.setBackgroundColor(Color.parseColor("#8fb2ce"));
			// The listener is handed this activity.
			startAppAd.setVideoListener(
	                new VideoCompletionListener(this)
	        );
		}
		catch (Exception e)
		{

		}
	}

}
