/*
 * Caches one grid cell's icon and name views for RandomContactAdapter.
 */
package true_.caller.id.dialer.call;

import android.widget.ImageView;
import android.widget.TextView;

/*
 * item/grid cell view
 */
 class ContactViewHolder {
	 
	 
	 
	ImageView icon;
    TextView label;
}
