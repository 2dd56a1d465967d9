/*
 * Shows the receiver's toast three times in a row. If a show throws, the error is logged, the
 * toast is cancelled and the loop stops.
 */
package true_.caller.id.dialer.call;

import android.util.Log;

class LongToastRunnable implements Runnable {
	final OutgoingCallReceiver receiver;
	LongToastRunnable(OutgoingCallReceiver receiver)
	{
		this.receiver = receiver;
	}
  public void run() {
    for (int i = 0; i < 3; ++i) {
    	try
    	{
    		this.receiver.toast.show();
    	}
    	catch(Exception e)
		{
			
			Log.e("LongToast", "", e);
			this.receiver.toast.cancel();
			return;
			
		}
    }
  }
}
