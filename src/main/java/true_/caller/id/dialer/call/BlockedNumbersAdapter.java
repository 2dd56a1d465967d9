/*
 * Adapts the fragment's cursor of blocked entries to list rows. The row count comes from the
 * cursor, getItem always returns null and every id is 0. Each row is inflated fresh and filled
 * from cursor columns 1 and 2. Its background is tinted from the fragment's palette by position,
 * and its delete button carries the row position.
 */
package true_.caller.id.dialer.call;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class BlockedNumbersAdapter extends BaseAdapter
{
	final BlockedNumbersFragment fragment;
	Context context;
	/**
	 * This constructor leaves context unset; refreshList uses the Context overload, which getView
	 * needs for the inflater.
	 */
	public BlockedNumbersAdapter(BlockedNumbersFragment frag,
			BlockedNumbersFragment ignored) {
		fragment = frag;
	}

		@Override
	public int getCount()
	{
		// Follows whatever cursor the fragment currently holds, which refreshList replaces.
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
	

	public BlockedNumbersAdapter(BlockedNumbersFragment frag,
			Context applicationContext) {
		fragment = frag;
		context=applicationContext;
	}
	@Override
	public View getView(int position, View view, ViewGroup parent)
	{
		boolean rowFilled = false;
		try
		{
			LayoutInflater inflater;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// convertView is ignored, so every call inflates a new row.
			view = inflater.inflate(R.layout.photo_block_numbers_row, parent, false);
		
			TextView nameField = (TextView) view.findViewById(R.id.first_line);
			TextView numberView = (TextView) view.findViewById(R.id.second_line);
			
			// Stored on the fragment, so these fields point at the most recently built row only.
			fragment.rowBackground = (RelativeLayout) view.findViewById(R.id.container);
			fragment.titleView = (TextView) view.findViewById(R.id.letter_view);
			
			// The cursor is shared, so it is moved to this row before any column is read.
			fragment.cursor.moveToPosition(position);
			try
			{
				
			
			LayerDrawable layerDrawable = (LayerDrawable) fragment.rowBackground.getBackground();
			GradientDrawable shape = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.shape);
			// The colour cycles by position: with eight colours, position 10 gives 10 % 8 = 2, the
			// third colour. A background that is not this layered shape is silently left as is.
			shape.setColor(fragment.colors[position % fragment.colors.length]);
			}
			catch (Exception e)
			{
				
			}
			nameField.setText(fragment.cursor.getString(1));
			numberView.setText(fragment.cursor.getString(2));

			try
			{

				// The badge letter is the uppercased first character of the name. An empty or null
				// name throws here and falls back to "U" and "Unknown".
				fragment.titleView.setText(fragment.cursor.getString(1).substring(0, 1).toUpperCase().trim());
			}
			catch (Exception e)
			{
				fragment.titleView.setText("U");
				nameField.setText("Unknown");
			}
			rowFilled = true;
		}
		catch (Exception e)
		{
		}
		if (!rowFilled)
		{
			// inflating or filling the row failed; the delete button is still wired below
			Toast.makeText(fragment.getActivity(), "exception at LIST.", Toast.LENGTH_SHORT).show();
		}
			Button btnDelete = (Button) view.findViewById(R.id.btn_delete);
			// The position is kept so the confirm step can move the cursor back to this row before
			// deleting.
			btnDelete.setOnClickListener(new DeleteNumberClickListener(this, position));
		
		
		return view;
	}

}
