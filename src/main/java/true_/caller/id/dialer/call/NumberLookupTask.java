/*
 * Finds where an entered number belongs and fills the search screen with the result, behind a
 * non-cancelable progress dialog. The background step queries CityDatabase by
 * activity.numberPrefix into activity.lookupResults, setting it to null on failure; onPostExecute
 * dismisses the dialog and shows the match. Spinner item id 3 ignores those results and derives
 * the operator from the first two digits; otherwise each CodeEntry sets operator text, country,
 * state, flag and map. All data passes through fields of Photo_Search_CallActivity, which
 * SearchClickListener fills before starting the task.
 */
package true_.caller.id.dialer.call;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.List;

class NumberLookupTask extends AsyncTask {
	
	final Photo_Search_CallActivity activity;
	
	NumberLookupTask(Photo_Search_CallActivity param){
		activity = param;
		
	}
	
	
	protected String lookupNumber(String... params) {
            try{
        CityDatabase db = new CityDatabase(activity);
        activity.lookupResults = db.findByPrefix(activity.numberPrefix);
        } catch (Exception e){
        	activity.lookupResults = null;
        }
	    // The prefix is returned only so onPostExecute has a value; showResult reads the activity
	    // fields, not this result.
	    return activity.numberPrefix; 
	}
	
	protected void showResult(String result) { 
		try{
		if (activity.progressDialog.isShowing() ) {
			activity.progressDialog.dismiss();
        }
        if(activity.countrySpinner.getSelectedItemId() == 3){
        	// For id 3 the prefix is cut to two digits, so input "3012345678" becomes "30";
        	// SearchClickListener has already required at least three characters.
        	activity.numberPrefix  = activity.enteredNumber.substring(0, 2);
        	if(activity.numberPrefix.equals("31") || activity.numberPrefix.equals("32") || activity.numberPrefix.equals("33") || activity.numberPrefix.equals("34") || activity.numberPrefix.equals("35") || activity.numberPrefix.equals("30")){
        		// Each prefix from 30 to 35 picks an operator name and a fixed index into
        		// networkIcons, e.g. 30 uses index 1 and 35 index 0.
        		if(activity.numberPrefix.equals("30")){
        			activity.operatorText.setText("Mobilink");
        			activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.networkIcons[1]));
        		} else if(activity.numberPrefix.equals("31")){
        			activity.operatorText.setText("ZONG");
        			activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.networkIcons[5]));
        		} else if(activity.numberPrefix.equals("32")){
        			activity.operatorText.setText("Warid");
        			activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.networkIcons[4]));
        		} else if(activity.numberPrefix.equals("33")){
        			activity.operatorText.setText("Ufone");
        			activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.networkIcons[3]));
        		} else if(activity.numberPrefix.equals("34")){
        			activity.operatorText.setText("Telenor");
        			activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.networkIcons[2]));
        		} else if(activity.numberPrefix.equals("35")){
        			activity.operatorText.setText("SCOM");
        			activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.networkIcons[0]));
        		}
        		activity.countryText.setText("Pakistan");
        		activity.stateText.setVisibility(View.GONE);
                activity.selectedCountryText.setVisibility(View.GONE);
                activity.resultLayout.setVisibility(View.VISIBLE);
                activity.detailsLayout.setVisibility(View.VISIBLE);
        		//getLatLong 
                Photo_Search_CallActivity.latitude = "24.8600";
                Photo_Search_CallActivity.longitude = "67.0100";
                Photo_Search_CallActivity.placeName = "Pakistan";
                activity.showMap(Photo_Search_CallActivity.latitude,Photo_Search_CallActivity.longitude,Photo_Search_CallActivity.placeName);
        	} else{
        		activity.showMessage("Phone number not found.");
        	}
        } else  if(activity.lookupResults.size() > 0){
                try{
                activity.operatorImage.setVisibility(View.VISIBLE);
                // Every entry overwrites the same views and calls showMap again, so with several
                // matches the last entry is what stays on screen.
                for (CodeEntry c : (List<CodeEntry>) activity.lookupResults) {
                     String log = new StringBuilder().append(c.getCityName()).append(c.getCountryName()).append(c.getIsdCode()).toString();
                     activity.countryText.setText("State: ");
                     activity.operatorText.setText(c.getCityName());
                     activity.countryText.setText(c.getCountryName());
                     try{
                     activity.lookupState();
                     // After lookupState, a non-null stateName is shown; when it is null the
                     // selected spinner text takes its place.
                     if(activity.stateName != null){
                    	 activity.stateText.setVisibility(View.VISIBLE);
                    	 activity.stateText.setText(activity.stateName.toString());
                    	 activity.selectedCountryText.setVisibility(View.GONE);
                     } else {
                    	 activity.stateName = null;
                    	 activity.stateText.setVisibility(View.GONE);
                    	 activity.selectedCountryText.setText(activity.countrySpinner.getSelectedItem().toString());
                    	 activity.selectedCountryText.setVisibility(View.VISIBLE);
                     }
                     } catch(Exception e){
                    	 
                     }
                     activity.detailsLayout.setVisibility(View.VISIBLE);
                     activity.resultLayout.setVisibility(View.VISIBLE);
                     // The entry's ISD code is used directly as the index into countryIcons, so an
                     // out-of-range code throws and the catch below shows the map toast.
                     activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.countryIcons[c.getIsdCode()]));
                     Log.d("Name: ", log);
                     //logic for live map
                         Photo_Search_CallActivity.latitude  = c.getStdCode();
                         Photo_Search_CallActivity.longitude  = c.getRegion();
                         Photo_Search_CallActivity.placeName  = c.getCountryName();
                     	 activity.showMap(Photo_Search_CallActivity.latitude,Photo_Search_CallActivity.longitude,Photo_Search_CallActivity.placeName);
                }
                } catch(Exception e){
                    Toast.makeText(activity.getApplicationContext(), "Exception at map", Toast.LENGTH_SHORT).show();
                }
            }
	else{
		activity.showMessage("Phone number not found.");
	}
		} catch (Exception e){
			
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return lookupNumber((String[]) params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		showResult( (String) result);
	}
	
	@Override
	protected void onPreExecute() {
		// The dialog is created on the UI thread before the query starts and is dismissed at the
		// top of showResult.
		activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.show();
	}
}
