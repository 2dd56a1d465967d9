/*
 * Shows the incoming-call receiver's toast five times, sleeping 1850 ms after each, which keeps it
 * up for about 9.25 seconds in all. While the toast is null, the loop keeps spinning without
 * counting a round.
 */
package true_.caller.id.dialer.call;

import android.util.Log;

class LongToastThread extends Thread {
	
	
	final IncomingCallReceiver receiver;
	
	LongToastThread(IncomingCallReceiver receiver)
	{
		this.receiver = receiver;
	}
  public void run() {
	 
	try
	{
    // only counts a round once the toast exists
    for (int i = 0; i < 5; ) {
      if(this.receiver.toast != null)
      {
    	  this.receiver.toast.show();
    	  sleep(1850);
    	  ++i;
      }
    }
	}
	catch(Exception e){
		
		Log.e("LongToast", "", e);
		this.receiver.toast.cancel();
		
	}
  }
 
}
