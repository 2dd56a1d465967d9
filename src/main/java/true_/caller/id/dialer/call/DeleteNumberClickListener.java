/*
 * Handles the delete button on a blocked-number row by opening a confirm dialog. OK passes the row
 * position to ConfirmDeleteListener, which deletes the entry. Cancel goes to CancelDeleteListener,
 * which does nothing.
 */
package true_.caller.id.dialer.call;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Handles click events of the delete link.
 * 
 */
class DeleteNumberClickListener implements OnClickListener {
    final BlockedNumbersAdapter adapter;
    /**
     * Row position captured when the row was bound. It is used later to move the cursor back to
     * that row.
     */
    private final int position;

    DeleteNumberClickListener(BlockedNumbersAdapter parent, int position) {
        super();
        this.adapter = parent;
        this.position = position;
    }

    /**
     * Handles click events of the delete link.
     */
    @Override
    public void onClick(View view) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.fragment.getActivity());
            builder.setTitle("Delete");
            builder.setMessage("Do you want to delete block contact?");
            // Only the positive button leads to the database delete.
            builder.setPositiveButton("ok", new ConfirmDeleteListener(this, position));
            builder.setNegativeButton("cancel", new CancelDeleteListener(this));
            // Failures while building or showing the dialog are silently ignored.
            builder.create().show();
        }
        catch(Exception ex) {
        }
    }
}
