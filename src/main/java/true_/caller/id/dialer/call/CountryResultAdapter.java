/*
 * Shows ISD search results as rows of two text fields, a code and a country name, where each entry
 * is a map keyed by isdcodeval and country. getCount and getItem use the list passed to the
 * constructor, but getView reads its text from the fragment's items field. SearchClickListener2
 * passes fragment.items here, so both refer to one list.
 */
package true_.caller.id.dialer.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CountryResultAdapter extends BaseAdapter {
	
	
	final IsdCodeFragment fragment;
	private LayoutInflater inflater;
	
	private ArrayList items;
	
	public CountryResultAdapter(IsdCodeFragment fragment, Context _context, ArrayList items) {
		this.fragment = fragment;
		this.items = items;
	    this.inflater = LayoutInflater.from(_context);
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CountryResultHolder holder;
		 
		if (convertView == null) 
		{
		    // Inflated without a parent, and the CountryResultHolder caching both TextViews is
		    // stored as the tag for reuse.
		    convertView = this.inflater.inflate(R.layout.spinner_ex1, null);
		    holder = new CountryResultHolder(this);
		    
		    holder.isdView = (TextView) convertView.findViewById(R.id.txtLookup);
		    holder.countryView = (TextView) convertView.findViewById(R.id.txtCountryLookUp);
		   convertView.setTag(holder);
		   
		}
		else
		{
		    holder = (CountryResultHolder) convertView.getTag();
		}
		    
		 // Any failure here, such as a missing key making toString throw, is swallowed, and the
		 // row keeps whatever text it had.
		 try
		 {
		   
		    
		    holder.isdView.setText(((HashMap<String, String>) this.fragment.items.get(position)).get("isdcodeval").toString());
		    holder.countryView.setText(((HashMap<String, String>) this.fragment.items.get(position)).get("country").toString());
		  
		 }
		 catch(Exception e)
		 {
		     
		 }
		 
		 return convertView;
	}

}
