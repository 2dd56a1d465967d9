/*
 * Opens a dialog form for adding a blocked contact and wires its pick, save and cancel buttons.
 * The dialog's inputs and buttons are stored in fields on the fragment, so the save listener and
 * the fragment's pick-result handler can reach them. A contact pick is started from the fragment,
 * so its result returns to the fragment's onActivityResult, which fills the same inputs.
 */
package true_.caller.id.dialer.call;

import android.app.Dialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Handles the click events of the add button.
 *
 */
class AddNumberClickListener implements OnClickListener {
    /**
     * Owning fragment. It supplies the activity, database and refresh logic, and holds the dialog
     * views.
     */
    final BlockedNumbersFragment fragment;

    AddNumberClickListener(BlockedNumbersFragment parent) {
        super();
        this.fragment = parent;
    }

    /**
     * Handles click events of the add button.
     */
    @Override
    public void onClick(View view) {
        try {
            // A new dialog is built on every click, so each click replaces the fragment's input
            // and button references with this dialog's views.
            final Dialog dialog = new Dialog(fragment.getActivity());
            dialog.setContentView(R.layout.photo_add_block_number_form);
            dialog.setTitle("Add Blocked Contact");
            fragment.nameInput=(EditText)dialog.findViewById(R.id.name_input);
            fragment.numberInput=(EditText)dialog.findViewById(R.id.number_input);
            //pick code
            fragment.pickButton = (Button)dialog.findViewById(R.id.pick_button);
            fragment.pickButton.setOnClickListener(new OnClickListener() 
            {
                @Override
                public void onClick(View v) 
                {
                    Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    // Started on the fragment with pickRequestCode, so
                    // BlockedNumbersFragment.onActivityResult receives the picked phone row and
                    // copies its name and number into the inputs.
                    fragment.startActivityForResult(i, fragment.pickRequestCode);
                }
            });
            //pick code finished
            
            fragment.saveButton=(Button)dialog.findViewById(R.id.save_button);
            fragment.saveButton.setOnClickListener(new SaveNumberClickListener(this, dialog));
            dialog.show();

            fragment.cancelButton=(Button)dialog.findViewById(R.id.cancel_button);
            fragment.cancelButton.setOnClickListener(new CancelNumberClickListener(this, dialog));
        }
        catch(Exception ex) {
            // Any failure while building or showing the dialog only shows a short toast.
            Toast.makeText(fragment.getActivity(), "exception", Toast.LENGTH_SHORT).show();
        }
    }
}
