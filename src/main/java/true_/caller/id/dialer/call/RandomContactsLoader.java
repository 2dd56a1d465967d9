/*
 * Background task that reads the home activity's contact list and picks up to three distinct
 * random entries into pendingList. It then posts message 0 to the activity's handler, or 99 if
 * anything throws.
 */
package true_.caller.id.dialer.call;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

 class RandomContactsLoader extends AsyncTask<Void, Void, Void> {
	
	final Photo_HomeActivity activity;
	
	 RandomContactsLoader(Photo_HomeActivity act)
	{
		activity = act;
	}
	
	@Override
	protected Void doInBackground(Void... voids)
	{
		
		
		try{
			activity.fetchAppList();
			if(activity.appEntries.size()>0)
			{
				Random r = new Random();
				
				activity.pendingList = new ArrayList(3);
				activity.appList = new ArrayList<Integer>(3);
				
				
				// pick up to three distinct random contacts
				for(int i=0;i<3 && i<activity.appEntries.size();)
				{
					

					// An index already chosen is retried, since i only advances on a new index;
					// with two entries, for example, the loop stops after two picks.
					int index = r.nextInt(activity.appEntries.size());
					if(!activity.appList.contains(index) )
					{
						activity.appList.add(index);
						Contact c= (Contact) activity.appEntries.get(index);
						
						activity.pendingList.add(c);
					
						i++;
					}
				
					else if(activity.appList.contains(index))
					{
						
						
					}
				}
				
			}


			// Results go back through the handler rather than onPostExecute, which only calls the
			// superclass.
			activity.handler.sendMessage(activity.handler.obtainMessage(0));
		}
		catch(Exception err)
		{
			activity.handler.sendMessage(activity.handler.obtainMessage(99));
		}
		
		
		return null;
	}
	
	protected void handleResult(Void result)
	{
		
			
		super.onPostExecute(result);
		
	}

	@Override
	protected void onPostExecute(Void result) {
		handleResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
