/*
 * Mirrors the outgoing checkbox into the outChecked preference on each click, committing at once
 * so the saved flag matches the box.
 */
package true_.caller.id.dialer.call;

import android.view.View;

class OutCheckListener implements View.OnClickListener {
	
	final Photo_SettingActivity activity;
	
	OutCheckListener(Photo_SettingActivity param){
		activity = param;
		
	}
	
	@Override
	public void onClick(View v) {
		
		if(activity.outgoingCheckBox.isChecked()){
			
			activity.editor.putBoolean("outChecked", true);
			activity.editor.commit();
		} else {
			activity.editor.putBoolean("outChecked", false);
			activity.editor.commit();
		}
	}
}
