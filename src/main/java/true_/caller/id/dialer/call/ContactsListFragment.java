/*
 * Shows records returned by CallDatabase.queryLogs in a list. onCreateView only opens the database
 * and finds the views. The list is filled by refreshList from onResume, which runs after the view
 * is created. The database is closed in onDestroyView.
 */
package true_.caller.id.dialer.call;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ContactsListFragment extends Fragment
{

	CallDatabase dbHelper;
	ListView listView;
	TextView emptyView;
	TextView letterView;
	Integer pendingId;
	public Context appContext;

Cursor cursor;
ContactsCursorAdapter adapter;
/**
 * Eight row tints, chosen in ContactsCursorAdapter by position modulo the length.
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
/**
 * Set by the adapter to the background of the most recently bound row.
 */
RelativeLayout rowBackground;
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
	 * Closes the previous cursor, queries the logs, builds a new adapter, toggles the empty view
	 * and attaches the adapter. Any exception silently skips the remaining steps.
	 */
	void refreshList()
	{
		try
		{
		// Closing first keeps the previous cursor from staying open once it is replaced.
		if (cursor != null) cursor.close();
		cursor = dbHelper.queryLogs();
		adapter= new ContactsCursorAdapter(this,getActivity());
		try
		{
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
		View v = inflater.inflate(R.layout.photo_logs_fragment_layout, container, false);
		
		
		dbHelper = new CallDatabase(getActivity());
		// Opened here so the query in onResume can run.
		dbHelper.open();
		
		listView = (ListView) v.findViewById(R.id.logs_list_view);
		emptyView = (TextView) v.findViewById(R.id.empty_view);

		// The list is not loaded here; onResume calls refreshList.
		return v;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		dbHelper.close();
	}
}
