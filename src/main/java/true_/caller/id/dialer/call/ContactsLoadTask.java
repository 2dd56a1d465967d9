/*
 * Loads contacts for Photo_All_ContactsActivity off the main thread. onPreExecute shows a
 * non-cancelable progress dialog. doInBackground clears the static contactList, calls
 * activity.loadContacts and records any failure in loadFailed. onPostExecute dismisses the dialog,
 * then either shows a message in titleView or attaches a ContactListAdapter over the list.
 */
package true_.caller.id.dialer.call;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class ContactsLoadTask extends AsyncTask
{
	final Photo_All_ContactsActivity activity;
	/**
	 * Written on the background thread and read in showResult on the main thread.
	 */
	boolean loadFailed;
	ContactsLoadTask(Photo_All_ContactsActivity act)
	{
		super();
		activity = act;
	}

	@Override
	protected Object doInBackground(Object... params)
	{
		// The varargs array is cast to String[], so the task must be started with String
		// arguments.
		return loadContacts((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result)
	{
		showResult((String)result);
	}

	@Override
	protected void onPreExecute()
	{
		try
		{
		activity.progressDialog = new ProgressDialog(activity);
		// Not cancelable, so the user cannot dismiss it before the load finishes.
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
		}
		catch (Exception e)
		{

		}
		
	}

	protected String loadContacts(String params[])
	{
		try
		{
			Photo_All_ContactsActivity.contactList.clear();

			
		}
		catch (Exception e)
		{

		}
		try
		{
			activity.loadContacts();
		}
		catch (Exception err)
		{
			loadFailed = true;
		}

		// The returned prefix is passed to showResult, which does not use it.
		return activity.numberPrefix;
	}

	protected void showResult(String s)
	{
		try
		{
			if (activity.progressDialog.isShowing())
				activity.progressDialog.dismiss();
			// A failed load or an empty list shows a message and sets no adapter.
			if (loadFailed || Photo_All_ContactsActivity.contactList.size() <= 0)
			{
				// When both conditions hold, the failure message takes priority over the
				// empty-list message.
				activity.titleView.setText(loadFailed ? "Exception occured while retriving your contacts." : "NO CONTACTS EXISTS.");

				activity.titleView.setVisibility(View.VISIBLE);
				return;
			}
		}
		catch (Exception e)
		{
			return;
		}
		try
		{
			// The adapter inflates rows with the activity's appContext.
			activity.contactListView.setAdapter(new ContactListAdapter(activity,activity.appContext, Photo_All_ContactsActivity.contactList));
		}
		catch (Exception e)
		{
			try
			{
				activity.titleView.setText("Exception occured while retriving your contacts.");
				activity.titleView.setVisibility(View.VISIBLE);
			}
			catch (Exception e2)
			{
			}
		}
	}
}
