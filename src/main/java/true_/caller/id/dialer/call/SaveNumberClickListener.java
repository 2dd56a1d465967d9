/*
 * Validates the add dialog's name and number, then stores the entry through the fragment's
 * dbHelper. On success it dismisses the dialog and reloads the list; on a validation failure it
 * sets an error on the offending input and keeps the dialog open.
 */
package true_.caller.id.dialer.call;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

/**
 * Handles the click events of the save button.
 *
 */
class SaveNumberClickListener implements OnClickListener {
    final AddNumberClickListener parent;
    private final Dialog          dialog;

    SaveNumberClickListener(AddNumberClickListener parent,
        Dialog dialog) {
        super();
        this.parent = parent;

        this.dialog = dialog;
    }

    /**
     * Handles click events of the save button.
     */
    @Override
    public void onClick(View view) {
        try {
            // Both inputs are the fields AddNumberClickListener set when this dialog opened.
            String name = parent.fragment.nameInput.getText().toString().trim();
            String number = parent.fragment.numberInput.getText().toString().trim();
            // The name is checked first; if it is empty, only the name error is set and the number
            // is not checked.
            if(name!=null && name.length()>0) {
                if(number!=null && number.length()>0) {
                    // Lengths 1 to 9 are rejected, so "12345" gets the error. Any text of 10 or
                    // more characters, digits or not, is accepted.
                    if (number.length() > 0 && number.length() < 10){
                        parent.fragment.numberInput.setError("Enter atleast 10 digits");
                    }else {
                        // If insertBlock throws, the toast, dismiss and refresh are skipped and
                        // the dialog stays open.
                        parent.fragment.dbHelper.insertBlock(name, number);
                        Toast.makeText(parent.fragment.getActivity(), "saved successfulluy", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        // Reloading after the insert makes the new entry appear in the list.
                        parent.fragment.refreshList();
                    }
                }
               else {
                    parent.fragment.numberInput.setError("Please enter number");
                }
            }
            else {
                parent.fragment.nameInput.setError("Please enter name");
            }
        }
        catch(Exception ex) {

        }
    }
}
