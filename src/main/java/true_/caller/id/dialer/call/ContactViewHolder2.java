/*
 * Caches one contact row's views, so ContactListAdapter looks them up once and reuses them.
 */
package true_.caller.id.dialer.call;

import android.widget.ImageView;
import android.widget.TextView;

class ContactViewHolder2 {
    ImageView badgeView;
    ImageView iconView;
    TextView nameView;
    TextView extraView;
    TextView stateView;
    TextView numberView;
    TextView operatorView;
    final ContactListAdapter adapter;

    ContactViewHolder2(ContactListAdapter contactListAdapter) {
        adapter = contactListAdapter;
    }
}
