/*
 * Mirrors the incoming checkbox into the inChecked preference on each click, committing right away
 * so the stored flag matches what the box shows.
 */
package true_.caller.id.dialer.call;

import android.view.View;

class InCheckListener implements View.OnClickListener {
	
	final Photo_SettingActivity activity;
	
	InCheckListener(Photo_SettingActivity param){
		activity = param;
		
	}
	
	@Override
	public void onClick(View v) {
		
		if(activity.incomingCheckBox.isChecked()){
			
			activity.editor.putBoolean("inChecked",true);
			activity.editor.commit();
				
		} else {
			activity.editor.putBoolean("inChecked",false);
			activity.editor.commit();
		}
	}
}
