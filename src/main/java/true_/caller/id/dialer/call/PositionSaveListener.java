/*
 * Saves the settings spinner's selected position under the pos key as a string, so readers must
 * parse it back to an int; clearing the selection leaves the stored value unchanged.
 */
package true_.caller.id.dialer.call;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class PositionSaveListener implements AdapterView.OnItemSelectedListener {
	
	final Photo_SettingActivity activity;
	
	PositionSaveListener(Photo_SettingActivity param){
		activity = param;
		
	}
	
	
	@Override
	public void onItemSelected(AdapterView parent, View view, int position,
			long id) {
		SharedPreferences.Editor editor = activity.preferences.edit();
    	editor.putString("pos", String.valueOf(position));
    	editor.commit();
	}

	
	@Override
	public void onNothingSelected(AdapterView parent) {
		
	}

}
