package true_.caller.id.dialer.call;

import android.content.DialogInterface;

/**
 * Handles the cancel click event of the confirm dialog.
 * 
 */
class CancelDeleteListener implements DialogInterface.OnClickListener {
    /**
     * Nothing to do: AlertDialog closes itself when a button is pressed.
     */
    final DeleteNumberClickListener parent;

    CancelDeleteListener(DeleteNumberClickListener parent) {
        super();
        this.parent = parent;
    }

    /**
     * Handles the cancel click event of the confirm dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
