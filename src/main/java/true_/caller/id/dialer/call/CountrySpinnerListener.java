/*
 * Updates the number field's hint when a country is picked: USA, CANADA and PAKISTAN ask for the
 * first 3 or 10 digits, every other item for 4 or 10, and any error on the field is cleared either
 * way.
 */
package true_.caller.id.dialer.call;

import android.view.View;
import android.widget.AdapterView;

class CountrySpinnerListener implements AdapterView.OnItemSelectedListener {
	
	final Photo_Search_CallActivity activity;
	
	CountrySpinnerListener(Photo_Search_CallActivity param){
		activity = param;
	}
	
	@Override
	public void onItemSelected(AdapterView parent, View view, int position,
			long id) {
		
		String temp =parent.getItemAtPosition(position).toString();
		if("USA".equals(temp) || "CANADA".equals(temp) || "PAKISTAN".equals(temp)){
			activity.numberInput.setError(null);
			activity.numberInput.setHint("First 3 or 10 digits.");
		} else {
			activity.numberInput.setError(null);
			activity.numberInput.setHint("First 4 or 10 digits.");
		}
	}
	
	@Override
	public void onNothingSelected(AdapterView parent) {
		
	}
}
