/*
 * Caches one call log row's seven views, found once at inflation, so recycled rows skip the
 * findViewById lookups.
 */
package true_.caller.id.dialer.call;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	final CallLogAdapter adapter;
	ImageView callTypeView;
	TextView dateView;
	ImageView iconView;
	TextView numberView;
	TextView operatorView;
	TextView durationView;
	TextView stateView;
	
	ViewHolder(CallLogAdapter adapter) {
		this.adapter = adapter;
	}
}
