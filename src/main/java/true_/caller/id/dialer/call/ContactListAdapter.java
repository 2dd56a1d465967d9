/*
 * Binds contact records to list rows and recycles each row's views through a ContactViewHolder2
 * kept in the row's tag. The count and getItem use the list passed in. getView, however, reads
 * each field from the static Photo_All_ContactsActivity.contactList, which ContactsLoadTask passes
 * in as that same list. Each record is a HashMap keyed "icon", "name", "state", "no" and
 * "operator".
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

public class ContactListAdapter extends BaseAdapter
{
	final Photo_All_ContactsActivity activity;
	private ArrayList				items;
	private LayoutInflater			inflater;

	public ContactListAdapter(Photo_All_ContactsActivity act,Context context, ArrayList results)
	{
		activity = act;
		items = results;
		inflater = LayoutInflater.from(context);
	}

	public int getCount()
	{
		return items.size();
	}

	public Object getItem(int position)
	{
		return items.get(position);
	}

	public long getItemId(int position)
	{
		// The id is simply the position.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ContactViewHolder2 holder = null;

		// A row is inflated and its views looked up only when no recycled view is supplied. The
		// holder stored as the tag lets later binds skip findViewById.
		if (convertView == null) {
			try
			{
				convertView = inflater.inflate(R.layout.photo_list_view_row, null);
			holder = new ContactViewHolder2(this);

			holder.badgeView = (ImageView) convertView.findViewById(R.id.badge_view);
			holder.iconView = (ImageView) convertView.findViewById(R.id.icon_view);
			holder.nameView = (TextView) convertView.findViewById(R.id.name_view);
			holder.extraView = (TextView) convertView.findViewById(R.id.extra_view);

			holder.stateView = (TextView) convertView.findViewById(R.id.state_view);
			holder.numberView = (TextView) convertView.findViewById(R.id.number_view);
			holder.operatorView = (TextView) convertView.findViewById(R.id.operator_view);

			convertView.setTag(holder);
			}
			catch (Exception e)
			{

			}
		}
		else
		{
			// A recycled row brings back the holder stored when it was first inflated.
			holder = (ContactViewHolder2) convertView.getTag();
		}

		try
		{
			
		
		// The "icon" value must be an Integer drawable resource id.
		holder.iconView.setImageDrawable(activity.getResources().getDrawable((Integer) ((HashMap) Photo_All_ContactsActivity.contactList.get(position)).get("icon")));

		holder.nameView.setText(((HashMap) Photo_All_ContactsActivity.contactList.get(position)).get("name")
				.toString());

		// The extra and badge views are hidden on every bind.
		holder.extraView.setVisibility(View.GONE);
		holder.badgeView.setVisibility(View.GONE);

		holder.stateView.setText(((HashMap) Photo_All_ContactsActivity.contactList.get(position)).get("state")
				.toString());
		holder.numberView.setText(((HashMap) Photo_All_ContactsActivity.contactList.get(position)).get("no")
				.toString());

		// A missing key throws on toString and is caught, so the fields after it keep whatever a
		// recycled row showed before.
		holder.operatorView.setText(((HashMap) Photo_All_ContactsActivity.contactList.get(position)).get("operator")
				.toString());
		}
		catch (Exception e)
		{

		}

		return convertView;
	}

}
