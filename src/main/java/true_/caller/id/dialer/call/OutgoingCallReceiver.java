package true_.caller.id.dialer.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Toast;

/**
 * While "outChecked" is on, a new outgoing call shows the number's operator and state in a toast.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {
	Toast toast;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("outChecked", false)) {
			toast = IncomingCallReceiver.callerToast(context, intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
			new Handler(Looper.getMainLooper()).post(new LongToastRunnable(this));
		}
	}
}
