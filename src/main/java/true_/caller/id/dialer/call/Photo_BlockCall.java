/*
 * Receives phone-state broadcasts and, while a call is ringing, ends the call when the caller's
 * number ends with the value in column 2 of any block-list row. It then records the call with a
 * timestamp. onReceive opens the database and block cursor, builds the timestamp, scans the rows
 * and calls logCall. logCall relies on the cursor still sitting on the matched row. The cursor and
 * the database are closed at the end of each broadcast.
 */
package true_.caller.id.dialer.call;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressLint("NewApi")
public class Photo_BlockCall extends BroadcastReceiver {

	private String incomingNumber;	
	CallDatabase blockDb;
	Cursor blockCursor;
	String timestamp;
	TelephonyManager telephonyManager;
	Boolean matched=false;
	String lastValue;
	Context context;
	
	public void logCall(){
		try{
			((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
			blockDb.insertLog(blockCursor.getString(1), blockCursor.getString(2), timestamp);}
			catch(Exception e){Toast.makeText(context, "exception at insert." , Toast.LENGTH_SHORT).show();}
	}
	@Override
	public void onReceive(Context con, Intent intent) {
	
 	   context=con;
 	   try {
 		   blockDb = new CallDatabase(context);
		   blockDb.open();
		   blockCursor = blockDb.queryBlocks();
	   } catch(Exception e) {Toast.makeText(context, "exception at db" + e.getMessage(), Toast.LENGTH_SHORT).show();}
 
 	   try{
 	   // The date is day-month-year, followed by the time in the locale's default format.
 	   String today = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
       timestamp= today + " " + DateFormat.getTimeInstance().format(Calendar.getInstance().getTime());}catch(Exception e){}
       
       Bundle bundle = intent.getExtras();
       matched=false;
       String phone_state = bundle.getString(TelephonyManager.EXTRA_STATE);
       if(phone_state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)){
    	   incomingNumber = bundle.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
    	   int i = 0;
    	   while (i < blockCursor.getCount()) {
    		   try{
    		   blockCursor.moveToPosition(i);
    		   // A suffix match, so a stored "9876543210" also blocks an incoming "+919876543210";
    		   // the scan stops at the first match.
    		   if (incomingNumber.endsWith(blockCursor.getString(2))) {
    			   matched = true;
    			   break;
    		   	}
    		   } 
    		   catch(Exception e){}
    		   i++;
    	   }
    	   if(matched) {logCall(); }
       }
       try {blockCursor.close(); blockDb.close();} catch(Exception e){}
	}
}
