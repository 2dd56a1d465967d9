/*
 * Fragment that looks up a telephone code by city name. It inflates the search layout, fills an
 * autocomplete input with CityDatabase city names, and gives the search button a
 * CitySearchListener. That listener reads the views and fields kept here. showError marks the
 * input with a red message when a lookup finds nothing.
 */
package true_.caller.id.dialer.call;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityFragment extends Fragment {
	AutoCompleteTextView cityInput;
	
	RelativeLayout resultLayout;
	TextView cityText;
	TextView isdText;
	Button searchButton;
	public Context context;
	/**
	 * Replaced by CitySearchListener with a new CityDatabase on each search.
	 */
	CityDatabase database;
	String[] cityNames;
	List matches ;
	private static final String ISD_KEY = "isdcodeval";
	private static final String CITY_KEY = "cityval";

	AdView adView;
	int counter=3;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
	context = getActivity().getApplicationContext();

	View v = inflater.inflate(R.layout.std_code_fragment, container, false);
	
	try
	{
	searchButton =(Button)v.findViewById(R.id.city_search_button);
	
	resultLayout= (RelativeLayout)v.findViewById(R.id.code_result_layout);
	cityText =(TextView)v.findViewById(R.id.city_text);
	isdText =(TextView)v.findViewById(R.id.std_code_text);
	cityInput = (AutoCompleteTextView)v.findViewById(R.id.city_input);
	}
	catch(Exception e)
	{
	}
	// If opening the database or reading names throws, a toast is shown and an empty array is
	// used, so the autocomplete offers no suggestions.
	try{
		database = new CityDatabase(context);
		cityNames = database.getCityNames();
	}
	catch(Exception err)
	{
		Toast.makeText(getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
		cityNames = new String[0];
	}
	
	cityInput.setAdapter(new ArrayAdapter(context, R.layout.autocomplete_row, cityNames));

	
	searchButton.setOnClickListener(new CitySearchListener(this));
	
	return v;
	}

protected void showError(boolean pushFlag, String msg) {

	try
	{
		 // The red span colours the whole message, from index 0 to its length.
		 ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
		 SpannableStringBuilder sb = new SpannableStringBuilder(msg);
		 sb.setSpan(fgcspan, 0, msg.length(), 0);
		 
		 // With pushFlag false nothing is shown; any exception while building or setting the
		 // message is swallowed.
		 if(pushFlag)
		 {
			
			 cityInput.setError(sb);
		 }
	
	}
	catch(Exception err)
	{
		
		
	}
	
		
	}

	
}
