package true_.caller.id.dialer.call;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Handles the click events of the cancel button.
 *
 */
class CancelNumberClickListener implements OnClickListener {
    final AddNumberClickListener parent;
    private final Dialog dialog;

    CancelNumberClickListener(AddNumberClickListener parent,
        Dialog dialog) {
        super();
        this.parent = parent;
        this.dialog = dialog;
    }

    /**
     * Handles click events of the cancel button.
     */
    @Override
    public void onClick(View view) {
        // Closes the form without saving. Typed text stays in the fragment's fields until the next
        // add click replaces them.
        dialog.dismiss();
    }
}
