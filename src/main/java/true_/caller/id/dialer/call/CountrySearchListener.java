/*
 * Click handler for CountryFragment: it hides the old result and looks up the trimmed country in a
 * new CityDatabase. It then shows the ISD code or marks the input invalid, swallowing any
 * exception.
 */
package true_.caller.id.dialer.call;

import android.view.View;

import java.util.Iterator;

class CountrySearchListener implements View.OnClickListener{
	
	final CountryFragment fragment;
	CountrySearchListener(CountryFragment frag)
	{
		fragment = frag ;
	}
@Override
public void onClick(View v) {
	
	try{
	
	fragment.resultLayout.setVisibility(View.GONE);
	
	
	// Advances the counter and wraps 4 back to 0, so it cycles 0, 1, 2, 3; from the starting value
	// 3 the first click yields 0.
	fragment.counter++;
	if(fragment.counter==4){
		fragment.counter=0;
	}
	
	String country = fragment.countryInput.getText().toString().trim();
	fragment.database = new CityDatabase(fragment.context);
	fragment.matches = fragment.database.findByCountry(country);
	
	if(fragment.matches.size()>0)
	{
		Iterator itr = fragment.matches.iterator();
		while(itr.hasNext())
		{
			CodeEntry code = (CodeEntry)itr.next();
			
			fragment.countryText.setText(country);
			fragment.codeText.setText((String.valueOf(code.getIsdCode())));
			fragment.resultLayout.setVisibility(View.VISIBLE);
		}
	}
	else
	{
		fragment.showError(true, "Invalid Country name.");
	}
	}catch(Exception err)
	{}
	
	
}
}
