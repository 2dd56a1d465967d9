/*
 * Loads the call log in the background for Photo_Recent_CallActivity, then shows it or a message.
 * onPreExecute shows a non-cancelable progress dialog, doInBackground empties the static callLogs
 * list and asks the activity to refill it, and onPostExecute dismisses the dialog before choosing
 * between an adapter and a message.
 */
package true_.caller.id.dialer.call;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class CallLogLoadTask extends AsyncTask {
	
	final Photo_Recent_CallActivity activity;
	
	CallLogLoadTask(Photo_Recent_CallActivity param){
		activity = param;
	}
	
	
	protected String loadLogs(String... params) {
		try{
		Photo_Recent_CallActivity.callLogs.clear();
		} catch(Exception e){}
		try{
			activity.loadCallLogs();
		} catch(Exception e){return null;}
	    // A throw from loadCallLogs returns null; otherwise the activity's loadResult is returned,
	    // and a null loadResult is reported the same as a failure.
	    return activity.loadResult; 
	}

	protected void showResult(String result) { 
		try{
		if (activity.progressDialog.isShowing() ) {
			activity.progressDialog.dismiss();
        }
		// A non-null result with an empty list shows the no-logs text instead of an empty adapter.
		if(result == null || Photo_Recent_CallActivity.callLogs.size() <= 0){
			activity.messageText.setText(result == null ? "Exception occured while retriving your call logs." : "NO CALL LOGS EXISTS.");
			activity.messageText.setVisibility(View.VISIBLE);
		} else {
			try{
			activity.callLogListView.setAdapter(new CallLogAdapter(activity, activity.context, Photo_Recent_CallActivity.callLogs));
			} catch (Exception e){
				try{
					activity.messageText.setText("Exception occured while retriving your call logs.");
					activity.messageText.setVisibility(View.VISIBLE);
					} catch (Exception exception){
						
					}
			}
		}
		} catch (Exception e){}
		
	}
	
	//overrideable Methods
	@Override
	protected Object doInBackground(Object... params) {
		return loadLogs( (String[]) params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		showResult( (String) result);
	}
	
	@Override
	protected void onPreExecute() {
		try{
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
		}
		catch (Exception e){
			
		}
	}
}
