package true_.caller.id.dialer.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

import java.util.HashMap;

/**
 * While "inChecked" is on, a ringing call shows the caller's number, operator and state in a toast.
 * From Android 9 on each call state also comes without the number, as does a withheld number: that shows nothing.
 */
public class IncomingCallReceiver extends BroadcastReceiver {
	static final int[] positions = { Gravity.TOP, Gravity.CENTER, Gravity.BOTTOM };
	Toast toast;

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
		if (preferences.getBoolean("inChecked", false) && number != null
				&& TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
			toast = callerToast(context, number);
			new LongToastThread(this).start();
		}
	}

	/** A toast with the number's operator and state, at the position chosen in the settings. */
	static Toast callerToast(Context context, String number) {
		HashMap<String, Object> item = Photo_All_ContactsActivity.lookupOperator(context, number.replaceAll("[^0-9]", ""));
		Toast toast = Toast.makeText(context, number + "\n" + item.get("operator") + "\n" + item.get("state"), Toast.LENGTH_LONG);
		String pos = PreferenceManager.getDefaultSharedPreferences(context).getString("pos", "0");
		toast.setGravity(positions[Integer.parseInt(pos)] | Gravity.CENTER_HORIZONTAL, 0, 0);
		return toast;
	}
}
