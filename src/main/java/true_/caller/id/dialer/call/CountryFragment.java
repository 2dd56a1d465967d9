/*
 * Fragment that looks up an ISD code by country name. It inflates the search layout, fills an
 * autocomplete input with CityDatabase country names, and gives the search button a
 * CountrySearchListener. That listener reads the views, database and counter kept here. showError
 * flags the input with a red message.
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

import java.util.ArrayList;
import java.util.List;

public class CountryFragment extends Fragment {
	AutoCompleteTextView countryInput;
	RelativeLayout resultLayout;
	TextView countryText;
	TextView codeText;
	Button searchButton;
	
	 Context context;
	 ArrayList history = new ArrayList();
	 CityDatabase database;
	String[] countryNames;
	List matches ;
	private static final String ISD_KEY = "isdcodeval";
	private static final String COUNTRY_KEY = "country";

	String[] isdCodes;

/**
 * Search counter, cycled by CountrySearchListener through 0 to 3; starting at 3 makes the first
 * click wrap it to 0.
 */
int counter=3;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
	context = getActivity().getApplicationContext();

	View v = inflater.inflate(R.layout.isd_country_fragment, container, false);
	
	try
	{
	searchButton =(Button)v.findViewById(R.id.country_search_button);
	
	resultLayout= (RelativeLayout)v.findViewById(R.id.code_result_layout);
	countryText =(TextView)v.findViewById(R.id.country_text);
	codeText =(TextView)v.findViewById(R.id.isd_code_text);
	countryInput = (AutoCompleteTextView)v.findViewById(R.id.country_input);
	}
	catch(Exception e)
	{
	}
	
	// A failed database open or query falls back to an empty name array, so the input offers no
	// suggestions; unlike CityFragment, no toast is shown.
	try{
			database = new CityDatabase(context);
			countryNames = database.getCountryNames();
		
	}
	catch(Exception err)
	{
		countryNames = new String[0];
	}
	
	countryInput.setAdapter(new ArrayAdapter(context, R.layout.autocomplete_row, countryNames));

	
	searchButton.setOnClickListener(new CountrySearchListener(this));

		return v;
	}

	protected void showError(boolean pushFlag, String msg) {

		try
		{
			 ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			 SpannableStringBuilder sb = new SpannableStringBuilder(msg);
			 // The red span covers the whole message; with pushFlag false nothing is set, and any
			 // exception is swallowed.
			 sb.setSpan(fgcspan, 0, msg.length(), 0);
			 
			 if(pushFlag)
			 {
				
				 countryInput.setError(sb);
			 }
		
		}
		catch(Exception err)
		{
			
			
		}
		
			
		}
}
