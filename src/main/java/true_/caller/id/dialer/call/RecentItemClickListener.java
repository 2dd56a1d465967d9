/*
 * Item click handler for the recent-calls list: it records the tapped position in the shared
 * static selectedIndex, then shows the interstitial or opens the call screen.
 */
package true_.caller.id.dialer.call;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class RecentItemClickListener implements AdapterView.OnItemClickListener {
	
	final Photo_Recent_CallActivity activity; 
	RecentItemClickListener(Photo_Recent_CallActivity act)
	{
		activity =act;
	}
	@Override
	public void onItemClick(AdapterView prnt, View view, int pos, long id) {
		
		try{
		
			Photo_Recent_CallActivity.selectedIndex = pos;
			Photo_Recent_CallActivity.interstitialCounter++;
			
			
			// When no interstitial has loaded, the call screen opens directly; exceptions are
			// swallowed.
			if(activity.interstitialAd.isLoaded()){
				activity.interstitialAd.show();
				
				}else{
					
					activity.startActivity(new Intent(activity.getApplicationContext(),
										Photo_CallActivity.class));
					
				
			
		}
		}
		catch(Exception err)
		{
			
		}
		
		}
}
