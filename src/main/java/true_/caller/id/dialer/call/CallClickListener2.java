/*
 * Places a phone call to the number shown in the activity's numberView, and shows a toast if that
 * fails.
 */
package true_.caller.id.dialer.call;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CallClickListener2 implements View.OnClickListener 
{
	final Photo_CallActivity activity;
	CallClickListener2(Photo_CallActivity act)
	{
		super();
		activity= act;
	}

	public void onClick(View view)
	{
		try
		{
			Intent intent = new Intent("android.intent.action.CALL");
			String incoming = activity.numberView.getText().toString().trim();
			// The text is trimmed and prefixed, so " 555 1234 " becomes "tel:555 1234".
			intent.setData(Uri.parse(new StringBuilder().append("tel:").append(incoming).toString()));
			
			activity.startActivity(intent);
		}

		catch (Exception e)
		{
			Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
			// The error is logged after the toast is shown.
			Log.e("call exception", e.getMessage());
		}

	}
}
