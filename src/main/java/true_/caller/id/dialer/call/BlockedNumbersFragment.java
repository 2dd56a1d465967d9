/*
 * Shows the blocked numbers stored in CallDatabase and lets the user add or delete entries. The
 * database is opened in onCreateView and closed in onDestroyView; in between, refreshList replaces
 * the cursor and adapter on creation, on resume and after each save or delete. The add, save and
 * delete listeners read and write this fragment's package-visible fields directly. A contact
 * picked from the system list comes back through onActivityResult and fills the add form's inputs.
 */
package true_.caller.id.dialer.call;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressLint("NewApi")
public class BlockedNumbersFragment extends Fragment
{

	CallDatabase dbHelper;
	ListView listView;
	TextView emptyView;
	Integer selectedId;
	/**
	 * Request code passed with the contact-pick intent and compared again in onActivityResult.
	 */
	protected int pickRequestCode;
	Button pickButton;
	Button saveButton;
	Button cancelButton;
	public Context appContext;
	/**
	 * Set by AddNumberClickListener each time the add dialog opens, and null before the first
	 * open.
	 */
	EditText nameInput;
	EditText numberInput;

	/**
	 * Owned here; closed before each replacement.
	 */
	Cursor cursor;
	BlockedNumbersAdapter adapter;
	/**
	 * Eight row tints, indexed by position modulo the array length in the adapter.
	 */
	int colors[] = {
	        Color.parseColor("#00FFFF"),
	        Color.parseColor("#DDA0DD"),
	        Color.parseColor("#9ACD32"),
	        Color.parseColor("#CD853F"),
	        Color.parseColor("#6495ED"), 
	        Color.parseColor("#FFC0CB"),
	        Color.parseColor("#8FBC8F"),
	        Color.parseColor("#E9967A"),
	       
	        
	 };
	RelativeLayout rowBackground;
	TextView titleView;
	ImageView addButton;
	TextView hintView;
	@Override
	public void onResume()
	{
		super.onResume();
		try
		{

			refreshList();
		}
		catch (Exception e)
		{

		}
	}

	/**
	 * Closes the old cursor, queries again, builds a new adapter with the activity context,
	 * toggles the empty view and attaches the adapter. Any exception silently skips the remaining
	 * steps.
	 */
	void refreshList()
	{
		try
		{
		if (cursor != null) cursor.close();
		cursor = dbHelper.queryBlocks();
		
		adapter = new BlockedNumbersAdapter(this, getActivity());
		try
		{
			// The empty view is shown only when the query returns zero rows.
			if (cursor.getCount() > 0)
			{
				emptyView.setVisibility(View.GONE);
			}
			else
			{
				emptyView.setVisibility(View.VISIBLE);
			}
		}
		catch (Exception e)
		{
		}

		listView.setAdapter(adapter);
		}
		catch (Exception e)
		{
			
		}
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		appContext=getActivity().getApplicationContext();
		
		
		View v = inflater.inflate(R.layout.photo_block_numbers_fragment_layout, container, false);
		dbHelper = new CallDatabase(getActivity());
		// Must be opened before refreshList, which queries through dbHelper.
		dbHelper.open();
		listView = (ListView) v.findViewById(R.id.blocked_list_view);
		emptyView = (TextView) v.findViewById(R.id.blocked_empty_view);
		refreshList();
		addButton = (ImageView) v.findViewById(R.id.btn_add);
		addButton.setOnClickListener(new AddNumberClickListener(this));
		
		return v;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		dbHelper.close();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only successful results for the pick request are handled; cancelled picks and other
		// request codes are ignored.
		if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK)
		{
			try
			{
				{
					String name = null;
					String no = null;
					// This local cursor shadows the field, so the list's cursor is not touched.
					Cursor cursor = null;

					Uri uri = data.getData();
					cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
					int count = cursor.getCount();
					if (count > 0) 
					{
						// Each row overwrites both inputs, so if the URI returns several rows the
						// last one is shown.
						while (cursor.moveToNext()) {
							
							int nameColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
							int phoneColumn = cursor
									.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
							name = cursor.getString(nameColumn); 
							
							no = cursor.getString(phoneColumn);
							nameInput.setText(name);
							numberInput.setText(no);
						}
					}
					cursor.close();

				}
			}
			catch (Exception e)
			{

			}

		}
	}
}
