/*
 * Validates the number typed on the search screen, stores its prefix and first digit on the
 * activity, and starts NumberLookupTask. Spinner item ids of 1 or more need at least three digits
 * and take a three-digit prefix; id 0 needs four and takes a four-digit prefix. Earlier results
 * are hidden first so a rejected search leaves nothing stale on screen.
 */
package true_.caller.id.dialer.call;

import android.view.View;
import android.widget.Toast;

class SearchClickListener implements View.OnClickListener
{
    final Photo_Search_CallActivity activity;

    SearchClickListener(Photo_Search_CallActivity activityParam)
    {
        activity = activityParam;
    }

    @Override
     public void onClick(View v)
    {
        try{
            activity.resultLayout.setVisibility(View.GONE);
            activity.detailsLayout.setVisibility(View.GONE);
            activity.numberInput.setError(null);
            activity.enteredNumber = activity.numberInput.getText().toString().trim();
            if(activity.enteredNumber != null && activity.enteredNumber.length() > 0){
                // With id 2, "41" is rejected while "415" passes; with id 0, "415" is rejected.
                if(activity.countrySpinner.getSelectedItemId() >= 1 && activity.enteredNumber.length() > 0 && activity.enteredNumber.length() < 3){
                    activity.showMessage("Please enter atlest 3 numbers.");
                } else if(activity.countrySpinner.getSelectedItemId() < 1 && activity.enteredNumber.length() > 0 && activity.enteredNumber.length() < 4){
                    activity.showMessage("Please enter atlest 4 numbers.");
                } else{
                    if(activity.countrySpinner.getSelectedItemId() >= 1 && activity.enteredNumber.length() >= 3){
                        activity.numberPrefix  = activity.enteredNumber.substring(0, 3);
                        // A non-digit first character makes parseInt throw, which the outer catch
                        // reports as a number not found.
                        activity.firstDigit  = Integer.parseInt(activity.enteredNumber.substring(0, 1));
                    } else if(activity.countrySpinner.getSelectedItemId() < 1 && activity.enteredNumber.length() >= 4){
                        activity.numberPrefix  = activity.enteredNumber.substring(0, 4);
                        activity.firstDigit  = Integer.parseInt(activity.enteredNumber.substring(0, 1));
                    }
                    //pad a bare prefix to a ten-character number
                    if (activity.enteredNumber.length() == 3) {
                        // "415" gains seven X's to become "415XXXXXXX" and a four-digit prefix
                        // gains six; longer input stays as typed.
                        activity.enteredNumber = activity.enteredNumber + "XXXXXXX";
                    }
                    if (activity.enteredNumber.length() == 4) {
                        activity.enteredNumber = activity.enteredNumber + "XXXXXX";
                    }
                    try{
                        // The task reads numberPrefix and enteredNumber from the activity, so both
                        // must be set before execute.
                        new NumberLookupTask(activity).execute(new String[0]);
                    } catch(Exception e){
                        Toast.makeText(activity.getApplicationContext(), "exeption at g", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            else{
                activity.showMessage("Please enter any number.");
            }
        } catch(Exception e){
            activity.showMessage("Phone number not found.");
        }
    }
}
