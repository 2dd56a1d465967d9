/*
 * Settings screen backed by the default SharedPreferences, which IncomingCallReceiver and
 * OutgoingCallReceiver read. inChecked and outChecked are booleans. pos is the toast position,
 * stored as a string index into TOP, CENTER and BOTTOM. onCreate shows the saved values, then
 * attaches InCheckListener, OutCheckListener and PositionSaveListener.
 */
package true_.caller.id.dialer.call;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.widget.CheckBox;
import android.widget.Spinner;

/**
 * Caller ID settings: the incoming and outgoing switches and the toast position, in the default preferences.
 */
public class Photo_SettingActivity extends ActionBarActivity {
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	CheckBox incomingCheckBox;
	CheckBox outgoingCheckBox;
	Spinner positionSpinner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();
		incomingCheckBox = (CheckBox) findViewById(R.id.incomingCheckBox);
		outgoingCheckBox = (CheckBox) findViewById(R.id.outgoingCheckBox);
		positionSpinner = (Spinner) findViewById(R.id.positionSpinner);
		incomingCheckBox.setChecked(preferences.getBoolean("inChecked", false));
		outgoingCheckBox.setChecked(preferences.getBoolean("outChecked", false));
		// pos is stored as a string, so it is parsed here. For example, "2" selects position 2,
		// which the receivers map to Gravity.BOTTOM.
		positionSpinner.setSelection(Integer.parseInt(preferences.getString("pos", "0")));
		incomingCheckBox.setOnClickListener(new InCheckListener(this));
		outgoingCheckBox.setOnClickListener(new OutCheckListener(this));
		positionSpinner.setOnItemSelectedListener(new PositionSaveListener(this));
	}
}
