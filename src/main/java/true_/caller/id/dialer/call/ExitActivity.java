/*
 * Exit confirmation screen. onCreate initialises the shared image loader, starts LoadContactsTask
 * to fill the app grid and shows an OK/Cancel dialog at once. OK finishes the activity. The grid
 * is filled only when a message with what 0 reaches the handler after shuffledContacts has been
 * set.
 */
package true_.caller.id.dialer.call;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Exit screen: shows the promoted apps in a shuffled grid and asks whether to leave the app.
 */
public class ExitActivity extends Activity {
	ViewHolder2 holder;
	ImageLoader imageLoader = ImageLoader.getInstance();
	ArrayList<Contact> contacts = new ArrayList<Contact>();
	ArrayList<Contact> shuffledContacts;
	ArrayList<Integer> usedIndexes;
	GridView appGrid;

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Other message codes are ignored, and before shuffledContacts is assigned there is
			// nothing to show.
			if (msg.what == 0 && shuffledContacts != null) {
				appGrid.setAdapter(new ContactAdapter(ExitActivity.this, ExitActivity.this, R.layout.exit_grid_item, shuffledContacts));
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);
		// ImageLoader is a process-wide singleton and must be initialised before any display call
		// made through it.
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		appGrid = (GridView) findViewById(R.id.exit_grid);
		new LoadContactsTask(this).execute();

		AlertDialog dialog = new AlertDialog.Builder(this).setMessage("Do you want to exit?").create();
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int which) {
				finish();
			}
		});
		// Cancel goes to DismissDialogListener2, which is handed the dialog it belongs to.
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DismissDialogListener2(this, dialog));
		dialog.show();
	}

	/** The apps that Photo_HomeActivity.fetchAppList loaded. */
	void readContacts() {
		// The ArrayList copy constructor gives contacts its own list, so later changes to it leave
		// Contact.getPhotoList() untouched.
		contacts = new ArrayList<Contact>(Contact.getPhotoList());
	}
}
