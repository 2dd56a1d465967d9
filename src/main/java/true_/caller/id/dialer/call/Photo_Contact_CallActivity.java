/*
 * Shows one contact entry: the map in Photo_All_ContactsActivity.contactList at
 * Photo_All_ContactsActivity.selectedIndex. It fills the name, number, operator, state and
 * operator icon, reusing the call-detail layout. Both values are static fields of that activity,
 * so they must be set before this screen starts. A banner ad loads on create, and onResume starts
 * Photo_SplashActivity whenever the database file named "dontcopycodelocation" does not exist.
 */
package true_.caller.id.dialer.call;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

public class Photo_Contact_CallActivity  extends ActionBarActivity{
	
	private static final String CALL_TYPE = "calltype";
	private static final String DATE = "date";
    private static final String DURATION = "duration";
    private static final String ICON = "icon";
    private static final String NUMBER = "no";
    private static final String OPERATOR = "operator";
    private static final String PATH = "path";
    private static final String PHONE = "phno";
    private static final String STATE = "state";
    private static final String NAME = "name";
    
    Button callButton;
    Button messageButton;
    
    TextView numberView;
    TextView nameView;
    TextView operatorView;
    TextView stateView;
    TextView durationView;
	TextView dateView; 
	
    CityDatabase operatorLookup;
    ImageView contactIcon;
    ImageView callTypeIcon;
    double ratio;
    double ratioB;
    int codeA;
    ProgressDialog progressDialog;
    
    private void loadAds() {
    	
	     AdView adView = (AdView) this.findViewById(R.id.adView);
    	 AdRequest adRequest = new AdRequest.Builder().build();
    	                adView.loadAd(adRequest);

       }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		
		// The layout's R.id.phone view shows the contact name here. These lookups sit outside the
		// try below, so the button listeners at the end are set even when reading the entry fails.
		nameView = (TextView) findViewById(R.id.phone);
		numberView = (TextView) findViewById(R.id.number);
		operatorView = (TextView) findViewById(R.id.operator);
		stateView = (TextView) findViewById(R.id.state);
		dateView = (TextView) findViewById(R.id.date);
		durationView = (TextView) findViewById(R.id.duration);
		callButton = (Button) findViewById(R.id.callButton);
		messageButton = (Button) findViewById(R.id.messageButton);
		contactIcon = (ImageView) findViewById(R.id.contactIcon);
		callTypeIcon = (ImageView) findViewById(R.id.callTypeIcon);
        
		loadAds();
		
		try{
			// Entries built by loadContacts carry only the name, number, operator, state and icon
			// keys, so the call-type icon, duration and date views are hidden instead of filled.
			int imageId = ((Integer) ((HashMap) Photo_All_ContactsActivity.contactList.get(Photo_All_ContactsActivity.selectedIndex)).get(ICON));
			callTypeIcon.setVisibility(View.GONE);
			contactIcon.setImageDrawable(getResources().getDrawable(imageId));
			nameView.setText(((HashMap) Photo_All_ContactsActivity.contactList.get(Photo_All_ContactsActivity.selectedIndex)).get(NAME).toString());
			numberView.setText(((HashMap) Photo_All_ContactsActivity.contactList.get(Photo_All_ContactsActivity.selectedIndex)).get(NUMBER).toString());
			durationView.setVisibility(View.GONE);
			dateView.setVisibility(View.GONE);
			operatorView.setText(((HashMap) Photo_All_ContactsActivity.contactList.get(Photo_All_ContactsActivity.selectedIndex)).get(OPERATOR).toString());
			stateView.setText(((HashMap) Photo_All_ContactsActivity.contactList.get(Photo_All_ContactsActivity.selectedIndex)).get(STATE).toString());
				// Action bar styling shares the try with the data reads, so it is skipped when any
				// earlier read throws. It runs only when Photo_SplashActivity.appVersion is above
				// 3.1.
				if (Photo_SplashActivity.appVersion > 3.1) {
	            getSupportActionBar().setDisplayShowHomeEnabled(true);
	            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.logocolor)));
	          
				}
			
		} catch(Exception ee){}
		
		 // Wraps the counter shared with Photo_All_ContactsActivity back to 0 once it reaches 4.
		 if(Photo_All_ContactsActivity.interstitialCounter==4){Photo_All_ContactsActivity.interstitialCounter=0;}
		 
		 callButton.setOnClickListener(new CallClickListener(this));
		 messageButton.setOnClickListener(new MessageButtonListener(this));

	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Runs on every resume, so each return to this screen creates a new CityDatabase and
		// checks the file again.
		operatorLookup = new CityDatabase(this);
		if (!getApplicationContext().getDatabasePath("dontcopycodelocation").exists()) {
			Intent intent = new Intent(Photo_Contact_CallActivity.this, Photo_SplashActivity.class);
			startActivity(intent);
		}
		}
}
