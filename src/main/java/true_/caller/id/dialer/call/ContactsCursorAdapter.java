/*
 * Binds the ContactsListFragment cursor to list rows. Column 0 is the name, and columns 1 and 2
 * fill the two text lines. Binding runs in three guarded stages: an inflate failure shows a toast
 * and returns the incoming view; a fill failure shows a toast and returns the row uncoloured; a
 * colouring failure is ignored.
 */
package true_.caller.id.dialer.call;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class ContactsCursorAdapter extends BaseAdapter
{

	final ContactsListFragment fragment;
	Context context;
	/**
	 * This constructor leaves context unset, but getView needs it for the inflater; the fragment
	 * uses the Context overload.
	 */
	public ContactsCursorAdapter(ContactsListFragment frag,
			ContactsListFragment ignored) {
		fragment = frag;
	}

		@Override
	public int getCount()
	{
		return fragment.cursor.getCount();
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}
	public ContactsCursorAdapter(
			ContactsListFragment frag,
			Context applicationContext) {
		fragment = frag;
		context=applicationContext;
	}
	@Override
	public View getView(int position, View view, ViewGroup parent)
	{
		
		
		try
		{
			LayoutInflater inflater;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// convertView is replaced every time, so rows are never reused.
			view = inflater.inflate(R.layout.photo_records_list_layout, parent, false);
			
		}
		catch (Exception e)
		{
			Toast.makeText(fragment.getActivity(), "exception at listview.", Toast.LENGTH_SHORT).show();
			// Returns the original convertView, which may be null.
			return view;
		}
		try
		{
			
		
		
		// The cursor is shared across rows, so it is positioned before reading.
		fragment.cursor.moveToPosition(position);
		

		fragment.rowBackground = (RelativeLayout) view.findViewById(R.id.container);
		fragment.letterView = (TextView) view.findViewById(R.id.letter_view);
		TextView nameView = (TextView) view.findViewById(R.id.name);
		TextView numberView = (TextView) view.findViewById(R.id.first_line);
		TextView stateView = (TextView) view.findViewById(R.id.second_line);
		
		nameView.setText(fragment.cursor.getString(0));
		numberView.setText(fragment.cursor.getString(1));
		stateView.setText(fragment.cursor.getString(2));

		try
		{

			// The badge is the first character of the name in upper case. A null or empty name
			// throws and shows "U" and "Unknown".
			fragment.letterView.setText(fragment.cursor.getString(0).substring(0, 1).toUpperCase().trim());
		}
		catch (Exception e)
		{
			fragment.letterView.setText("U");
			nameView.setText("Unknown");
		}
		
		}
		catch (Exception e)
		{
			Toast.makeText(fragment.getActivity(), "exception at listview.", Toast.LENGTH_SHORT).show();
			// Returning here skips the colouring stage.
			return view;
		}
		try
		{
			LayerDrawable layerDrawable = (LayerDrawable) fragment.rowBackground.getBackground();
			GradientDrawable shape = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.shape);
			// The colour index cycles, for example position 9 % 8 = 1 gives the second colour.
			shape.setColor(fragment.colors[position % fragment.colors.length]);
		}
		catch (Exception e2)
		{

		}
		return view;
	}

}
