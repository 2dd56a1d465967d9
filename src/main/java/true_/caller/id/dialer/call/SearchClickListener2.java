/*
 * Runs an ISD code search on the fragment's input. It clears the old results, queries
 * CityDatabase.findCountries with the trimmed text, and on a match fills fragment.items with one
 * map per country and shows them through a new CountryResultAdapter. Empty input or no match sets
 * an error on the input field instead, and any exception shows a short toast.
 */
package true_.caller.id.dialer.call;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;

/** On Search OK Button click **/

class SearchClickListener2 implements View.OnClickListener  {

final IsdCodeFragment fragment;

	SearchClickListener2(IsdCodeFragment fragment){
		this.fragment = fragment;
	}
		
		
		@Override
	    public void onClick(View v) {
			
			try
	    	{
	    		this.fragment.attempts++;
	    		this.fragment.resultLayout.setVisibility(View.GONE);
	    		this.fragment.items.clear();
	    		String tInput = this.fragment.isdInput.getText().toString().trim();
	    		
				if(tInput.length() > 0)
				{
					this.fragment.db =  new CityDatabase(this.fragment.context);
	    			this.fragment.results = this.fragment.db.findCountries(tInput);
	    			
	    			if(this.fragment.results.size() > 0)
	    			{
	    				
	    				HashMap<String, String> isd_codes = null;
	    				
	    				
	    				for (CodeEntry item : (List<CodeEntry>) this.fragment.results) {
	    				
	    					
	    					isd_codes = new HashMap<String, String>();
	    					isd_codes.put("country", item.getCountryName());
	    				    // Each row stores the typed text as its code, not a value from the
	    				    // entry. For example, input 44 with two matching countries gives two
	    				    // maps, each with isdcodeval 44.
	    				    isd_codes.put("isdcodeval", tInput);
	    					
	    				    this.fragment.items.add(isd_codes);
	    				    this.fragment.resultLayout.setVisibility(View.VISIBLE);
	    				   }
	    				  
	    				  this.fragment.resultList.setAdapter(new CountryResultAdapter(this.fragment, this.fragment.context, this.fragment.items));
	    				  return;
	    				 
	    			}
	    			else
	    			{
	    				this.fragment.showError(true, "Invalid ISD code.");
	    			}
		   	 	}
				else
	    		{
	    			this.fragment.showError(true, "Enter any ISD code.");
	    		}
	    		
	    	}
	    	catch(Exception e)
	    	{
	    		
	    		Toast.makeText(this.fragment.getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
	    	}
		}	
	
}
