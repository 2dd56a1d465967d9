/*
 * Click handler that places a phone call to the number shown in the call activity's number view.
 */
package true_.caller.id.dialer.call;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

 class CallClickListener implements View.OnClickListener {

	final Photo_Contact_CallActivity activity;

	CallClickListener(Photo_Contact_CallActivity act)
	{
		activity = act;
	}
	@Override
	public void onClick(View v) {
		
		try{
			// ACTION_CALL dials without the dialer screen; if starting it throws, for example
			// without call permission, a short toast is shown instead of crashing.
			Intent call=new Intent(Intent.ACTION_CALL);
			call.setData(Uri.parse("tel:"+ activity.numberView.getText().toString().trim()));
			activity.startActivity(call);
			
		}
		catch(Exception err)
		{
			Toast.makeText( activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();	
		}
	}
	
}
