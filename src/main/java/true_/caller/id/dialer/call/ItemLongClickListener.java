/*
 * A long press only records the position in the static selectedIndex. Returning false leaves the
 * event unconsumed, so other handling of the long press can still run.
 */
package true_.caller.id.dialer.call;

import android.view.View;
import android.widget.AdapterView;

//OnItemLongClickListener

class ItemLongClickListener implements AdapterView.OnItemLongClickListener  {

final Photo_All_ContactsActivity activity;

	ItemLongClickListener(Photo_All_ContactsActivity activity){
		this.activity = activity;
	};


	@Override
	
		public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		Photo_All_ContactsActivity.selectedIndex = position;
		return false; 
		}
	
		}
