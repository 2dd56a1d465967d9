/*
 * Click handler for CityFragment: it hides the previous result, looks up the trimmed city text in
 * a fresh CityDatabase, and either shows the code or flags the input as invalid.
 */
package true_.caller.id.dialer.call;

import android.view.View;

import java.util.Iterator;

class CitySearchListener implements View.OnClickListener{
	
	final CityFragment fragment;
	
	CitySearchListener(CityFragment frag)
	{
		fragment = frag;
	}
	@Override
	public void onClick(View v) {

		fragment.resultLayout.setVisibility(View.GONE);
		
		String cityVal = fragment.cityInput.getText().toString().trim();
		fragment.database = new CityDatabase(fragment.context);
		fragment.matches = fragment.database.findByCity(cityVal);
		
		if(fragment.matches.size()>0)
		{
			Iterator itr = fragment.matches.iterator();
			// Each match overwrites the same views, so with several matches the last one's ISD
			// code is shown, prefixed with a 0.
			while(itr.hasNext())
			{
				CodeEntry code = (CodeEntry)itr.next();
				fragment.cityText.setText(cityVal);
				fragment.isdText.setText("0"+String.valueOf(code.getIsdCode()));
				fragment.resultLayout.setVisibility(View.VISIBLE);
			}
		
		}
		else
		{
			fragment.showError(true, "Invalid City name.");
		}
		
		
		}
}
