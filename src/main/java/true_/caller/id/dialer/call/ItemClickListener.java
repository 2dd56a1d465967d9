/*
 * Handles a tap on a contact. It stores the position and bumps the interstitial counter in static
 * fields of Photo_All_ContactsActivity. It then shows the interstitial if one is loaded, whose
 * closing opens Photo_Contact_CallActivity through InterstitialListener; otherwise it opens that
 * activity at once.
 */
package true_.caller.id.dialer.call;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

//OnItemClickListener

class ItemClickListener implements AdapterView.OnItemClickListener {
	
	final Photo_All_ContactsActivity activity;
	
	ItemClickListener(Photo_All_ContactsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	 public void onItemClick(AdapterView parent, View view, int position, long id) {
	     
		try
		{
			Photo_All_ContactsActivity.selectedIndex = position;
			Photo_All_ContactsActivity.interstitialCounter++;
			// show the interstitial when it is ready, otherwise open the contact directly
			if(this.activity.interstitialAd.isLoaded())
				this.activity.interstitialAd.show();
			else
				this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Photo_Contact_CallActivity.class));
		}
		catch(Exception e){
			
		}
		
	 	}
}
