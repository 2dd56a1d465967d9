/*
 * A background task that calls ExitActivity.readContacts, then builds shuffledContacts as a random
 * permutation of activity.contacts, with usedIndexes recording the order in which indexes were
 * drawn. It reports through the activity's handler: message 0 on success, including an empty list,
 * and 99 on any exception. onPostExecute does nothing further.
 */
package true_.caller.id.dialer.call;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class LoadContactsTask extends AsyncTask<Void, Void, Void>
{ 
	final ExitActivity activity;
	
	LoadContactsTask(ExitActivity activity)
	{
		this.activity = activity;
	}
	
	
	@Override
	protected void onPreExecute(){
		super.onPreExecute();
	}
	
	@Override
	protected Void doInBackground(Void... params){
		return loadContacts(params);
	}
	
	@Override
	protected void onPostExecute(Void result){
		onResult(result);
	}
	
	//Load contact list in background and build a shuffled copy of it
	protected Void loadContacts(Void...unused){
		try{
			activity.readContacts();
			if(activity.contacts.size() > 0)
			{
				Random random = new Random();
				activity.shuffledContacts = new ArrayList<Contact>(activity.contacts.size());
				activity.usedIndexes = new ArrayList<Integer>(activity.contacts.size());
				Contact contact = null;
				for(int i=0; i<activity.contacts.size(); )
				{
					// Draws are repeated until an unused index comes up, and i only advances on a
					// new pick. For 3 contacts, the draws 2, 2, 0, 1 give the order 2, 0, 1.
					int index = random.nextInt(activity.contacts.size());
					if(activity.usedIndexes.contains(index))
					{
						continue;
					}
					activity.usedIndexes.add(index);
					contact = activity.contacts.get(index);
					activity.shuffledContacts.add(contact);
					i++;
				}
				
			}
		
			activity.handler.sendMessage(activity.handler.obtainMessage(0));
		}catch(Exception e){
			activity.handler.sendMessage(activity.handler.obtainMessage(99));
		}
		
		return null;
	}
	
	protected void onResult(Void result){
		super.onPostExecute(result);
	}
}
