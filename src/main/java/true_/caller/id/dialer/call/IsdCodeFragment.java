/*
 * A screen for looking up countries by ISD code. onCreateView inflates the layout, feeds country
 * names from CityDatabase to the autocomplete input, and attaches SearchClickListener2 to the
 * search button. That listener fills items and results, uses db, attempts and context from this
 * fragment, and calls showError for bad input.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class IsdCodeFragment extends Fragment
{
	
CityDatabase db;
/**
 * attempts starts at 3 and goes up by one on each search click.
 */
int selectedIndex, attempts = 3;
AutoCompleteTextView isdInput;
TextView statusText, hintText;
Context context;
String[] isdCodes, countryNames;
Button searchButton;
RelativeLayout resultLayout;
ListView resultList;
ArrayList items = new ArrayList(); 
List<CodeEntry> results;
private static final String ISD_CODE_KEY = "isdcodeval";
private static final String COUNTRY_KEY = "country";


@Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
	this.context = getActivity().getApplicationContext();
	
	View view =  inflater.inflate(R.layout.drawer_fragmentlayout, container, false);
	
	try{
		this.searchButton = (Button) view.findViewById(R.id.btnSearch);
		this.resultLayout = (RelativeLayout) view.findViewById(R.id.layoutClookup);
		this.isdInput = (AutoCompleteTextView) view.findViewById(R.id.searchable);
		this.resultList = (ListView) view.findViewById(R.id.lvClookup);
	}
	catch(Exception e)
	{
		
	};
	
	
	// If the database cannot be opened or read, an empty array keeps the autocomplete adapter
	// below usable, just with no suggestions.
	try{
		this.db = new CityDatabase(this.context);
		this.countryNames = db.getCountryNames();
	
	}
	catch(Exception e){
		this.countryNames = new String[0];
	};
	
	
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.context, R.layout.spinner_ex, this.countryNames);
	this.isdInput.setAdapter(adapter);
	this.searchButton.setOnClickListener(new SearchClickListener2(this));
	return view;
   }
 
/**
 * Sets the message in red as the input field's error, but only when isEmpty is true. Any exception
 * is ignored.
 */
protected void showError(boolean isEmpty, String message)
{
	try{
		ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
		SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
		ssbuilder.setSpan(fgcspan,0,message.length(), 0);
		
		if(isEmpty) this.isdInput.setError(ssbuilder);
	}
	catch(Exception e)
	{
	}
}

}
