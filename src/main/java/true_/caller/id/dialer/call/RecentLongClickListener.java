/*
 * Long-press handler that stores the pressed position in the static selectedIndex; returning false
 * leaves the event unconsumed, so other long-press handling still runs.
 */
package true_.caller.id.dialer.call;

import android.view.View;
import android.widget.AdapterView;

 class RecentLongClickListener implements AdapterView.OnItemLongClickListener {
	
	final Photo_Recent_CallActivity activity;
		RecentLongClickListener(Photo_Recent_CallActivity act)
		{
			activity =act ;
		}
		@Override
		public boolean onItemLongClick(AdapterView prnt, View v,
					int pos, long id) {
				
				Photo_Recent_CallActivity.selectedIndex = pos;
				
				
				return false;
			}
		
	}
