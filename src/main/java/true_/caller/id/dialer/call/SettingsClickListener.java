/*
 * Click handler for settings whose target depends on Photo_SplashActivity.appVersion.
 */
package true_.caller.id.dialer.call;

import android.content.Intent;
import android.view.View;

 class SettingsClickListener implements View.OnClickListener {
	
	final Photo_HomeActivity activity;
	
	SettingsClickListener(Photo_HomeActivity act)
	{
		activity = act;
	}
@Override
public void onClick(View v) {

	try{
		// Below 3.2, settingAd is shown if loaded, else the settings activity opens; at 3.2 or
		// above, PreferenceClass opens without an ad. Exceptions are swallowed.
		if(Photo_SplashActivity.appVersion<3.2){
			if(activity.settingAd.isLoaded())
			{
					activity.settingAd.show();
				}else{		
					activity.startActivity(new Intent(activity,
			Photo_SettingActivity.class));
				}
			}
			else{
				activity.startActivity(new Intent(
					activity.getApplicationContext(), PreferenceClass.class));
				}
		}
		catch(Exception err)
		{
			
		}
		
		
	}
}
