/*
 * Handles the OK button of the delete dialog. It moves the fragment's shared cursor to the stored
 * row, deletes the block keyed by column 0, then reloads the list.
 */
package true_.caller.id.dialer.call;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Handles the ok click event of the confirm dialog.
 * 
 */
class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteNumberClickListener parent;
    private final int           position;

    ConfirmDeleteListener(DeleteNumberClickListener parent, int position) {
        super();
        this.parent = parent;
        this.position = position;
    }

    /**
     * Handles the ok click event of the confirm dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
        	// The cursor was last moved by whichever row was bound most recently, so it must be
        	// moved back to this row first.
        	parent.adapter.fragment.cursor.moveToPosition(position);
            // Column 0 of the blocked-entries cursor is the value deleteBlock uses to identify the
            // entry.
            parent.adapter.fragment.dbHelper.deleteBlock(parent.adapter.fragment.cursor.getString(0));
            parent.adapter.fragment.refreshList();
        }
        catch(Exception ex) {
            // A failed move, read or delete shows a toast and skips the refresh.
            Toast.makeText(parent.adapter.fragment.getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
        }
    }
}
