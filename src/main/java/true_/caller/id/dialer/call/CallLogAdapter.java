/*
 * Feeds a list view with call log rows, inflating call_log_rows once per row view and caching its
 * widgets in a ViewHolder kept as the view's tag. The count comes from the list passed in, but
 * each row's data is read by position from the static Photo_Recent_CallActivity.callLogs, so both
 * must hold the same entries; CallLogLoadTask passes that same list. Each entry is a HashMap whose
 * calltype and icon values are drawable ids and whose phno, duration, date, operator and state
 * values are shown as text.
 */
package true_.caller.id.dialer.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CallLogAdapter extends BaseAdapter {
	
	
	private ArrayList items;
	private LayoutInflater inflater;
	final Photo_Recent_CallActivity activity;
	
	
	public CallLogAdapter(Photo_Recent_CallActivity activityParam, Context context, ArrayList arrayList){
		activity=activityParam;
		items =  arrayList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change whenever the list does.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		//called the first time
		if(convertView == null){
			//inflate layout
			convertView = inflater.inflate(R.layout.call_log_rows, null);
			
			//hold the views in the viewholder object
			holder = new ViewHolder(this);
			holder.callTypeView = (ImageView) convertView.findViewById(R.id.call_type);
			holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
			holder.numberView = (TextView) convertView.findViewById(R.id.number_text);
			holder.durationView = (TextView) convertView.findViewById(R.id.duration_text);
			holder.dateView = (TextView) convertView.findViewById(R.id.date_text);
			holder.operatorView = (TextView) convertView.findViewById(R.id.operator_text);
			holder.stateView = (TextView) convertView.findViewById(R.id.state_text);
			
			convertView.setTag(holder);
			
		} else {
			//reuse the holder stored on the recycled view
			holder = (ViewHolder)convertView.getTag();
		}
		try{
		// Images and text are set in separate try blocks, so a missing or bad drawable id does not
		// stop the text fields from being filled.
		int callType = (Integer) ((HashMap) Photo_Recent_CallActivity.callLogs.get(position)).get("calltype");
		int icon = (Integer) ((HashMap) Photo_Recent_CallActivity.callLogs.get(position)).get("icon");
		//set the data to display
		holder.callTypeView.setImageDrawable(activity.getResources().getDrawable(callType));
		holder.iconView.setImageDrawable(activity.getResources().getDrawable(icon));
		} catch (Exception e){
			
		}
		try{
		// A missing key makes toString throw, which skips the remaining text fields of this block;
		// on a recycled view those keep the previous row's text.
		holder.numberView.setText((((HashMap) Photo_Recent_CallActivity.callLogs.get(position)).get("phno").toString()));
		holder.durationView.setText((((HashMap) Photo_Recent_CallActivity.callLogs.get(position)).get("duration").toString()));
		holder.dateView.setText((((HashMap) Photo_Recent_CallActivity.callLogs.get(position)).get("date").toString()));
		holder.operatorView.setText(((HashMap) Photo_Recent_CallActivity.callLogs.get(position)).get("operator").toString());
		holder.stateView.setText(((HashMap) Photo_Recent_CallActivity.callLogs.get(position)).get("state").toString());
		} catch (Exception e){
			
		}
		return convertView;
	}
}
