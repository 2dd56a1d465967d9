/*
 * Hosts a ViewPager whose pages come from ContactPagerAdapter, and lets the user add a blocked
 * contact through a dialog opened from the options menu. The dialog's name and number inputs are
 * kept in fields, so onActivityResult can fill them after a contact is picked. Its buttons are
 * wired to PickContactListener, SaveContactListener and DismissDialogListener. onCreate opens the
 * block-list database that onDestroy closes, and the back key also triggers a StartApp ad.
 */
package true_.caller.id.dialer.call;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import true_.caller.id.dialer.call.adapter.ContactPagerAdapter;

@SuppressLint("NewApi")
public class Photo_Contact_BlockActivity extends FragmentActivity {
	
	
	private ContactPagerAdapter pagerAdapter;
	private ActionBar actionBar;
	EditText nameInput;
    EditText numberInput;
    
    Button saveButton;
    Button addButton;
    Button pickButton;
    Cursor contactCursor;
    ListView contactListView;
    CallDatabase blockDb;
    
    Integer pickRequestCode;
    /**
     * Compared against in onActivityResult; a picked-contact result is handled only when its code
     * equals this value.
     */
    protected int requestCode;
    ContactListAdapter contactAdapter;
    
	private StartAppAd startAppAd = new StartAppAd(this);
	
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
	    super.onActivityResult(reqCode, resultCode, data);

	    try{  
	       // Only successful results with the matching code are handled. The whole method sits in
	       // a try, so a missing intent is dropped silently. So is a result that arrives before
	       // the dialog has assigned nameInput and numberInput.
	       if (reqCode == requestCode && resultCode == Activity.RESULT_OK){
	      Uri contactData = data.getData();
	      Cursor c =  getContentResolver().query(contactData, null, null, null, null);

	      if (c.getCount() > 0) {
	         // Each row overwrites both inputs, so with several rows the last one is shown.
	         while (c.moveToNext()) {
	            String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
	            // The phone NUMBER column goes into the input as given, without the digit
	            // stripping used for the contact list.
	            String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
	            nameInput.setText(name);
	            numberInput.setText(number);
	            	         }
	      }
	      c.close();
	   }}catch(Exception e){}
	}
	
	@Override 
	public void onBackPressed() {
	   super.onBackPressed();    
	   startAppAd.loadAd();
	   startAppAd.onBackPressed();
	}

	@Override
	protected void onDestroy() {
	   super.onDestroy();
	   blockDb.close();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_block_main);
		StartAppSDK.init(this, getString(R.string.smartappId), true);
		StartAppAd.disableSplash();
		try{
			ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
			
			viewPager.setAdapter(new ContactPagerAdapter(getSupportFragmentManager()));
			
			 
			 // Opened after the pager is set up, so if the pager setup throws, the database is
			 // never opened.
			 blockDb = new CallDatabase(this);
		    blockDb.open();
	}
		catch(Exception eb){}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		if (id == R.id.newNumberMenu) {
			try{
			Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.current_category_saved);
			dialog.setTitle("Add Blocked Contact");
			  
			// The inputs are looked up in the dialog's own view and kept, so onActivityResult can
			// write into them later.
			nameInput = (EditText) dialog.findViewById(R.id.nameText);
			numberInput = (EditText) dialog.findViewById(R.id.numberText);
			pickButton = (Button) dialog.findViewById(R.id.contactPick);
			pickButton.setOnClickListener(new PickContactListener(this));
			addButton = (Button) dialog.findViewById(R.id.recordCategory);
			addButton.setOnClickListener(new SaveContactListener(this, dialog));
			
			dialog.show();					 
			// The cancelSave button is wired after show(); its views already exist because
			// setContentView ran on the dialog.
			saveButton = (Button) dialog.findViewById(R.id.cancelSave);
			saveButton.setOnClickListener(new DismissDialogListener(this, dialog));
			
			// True ends handling; if an exception is thrown, control falls through to the default
			// handler.
			return true;}catch(Exception rr){}
		}
		return super.onOptionsItemSelected(item);
	}
}
