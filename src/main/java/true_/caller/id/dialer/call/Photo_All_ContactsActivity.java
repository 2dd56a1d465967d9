/*
 * Builds a list of the device's contacts and lets the user call, message or block an entry through
 * a long-press context menu. Each contact becomes a map holding its name, its digits-only number,
 * and the operator, state and icon found for the number's prefix. lookupOperator turns a number
 * into the operator fields, and loadContacts runs it for every contact that has a phone number,
 * appending each result to the static contactList. contactList and selectedIndex are static so
 * Photo_Contact_CallActivity can read the chosen entry, and selectedIndex must point at a valid
 * entry before a context action runs. onCreate opens the block-list database that onDestroy
 * closes, starts ContactsLoadTask, and loads a banner and an interstitial ad.
 */
package true_.caller.id.dialer.call;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi")
public class Photo_All_ContactsActivity extends ActionBarActivity {
	
	Cursor phoneCursor;
	InputStream inputStream;
	Cursor contactsCursor;
	AssetManager assetManager;
	CityDatabase operatorLookup;
	/**
	 * Position in contactList of the picked entry; static so the detail screen and
	 * onContextItemSelected read the same value.
	 */
	static int selectedIndex;
	int contactCount;
	Intent callIntent;
	private StartAppAd startAppAd = new StartAppAd(this);
	String phoneNumber;
	String numberPrefix;
	Boolean loadingFlag=false;
	Boolean adLoaded=false;
	ProgressDialog progressDialog;
	/**
	 * Block-list database, opened in onCreate and closed in onDestroy; onContextItemSelected
	 * inserts into it.
	 */
	CallDatabase blockDb;
	SharedPreferences preferences;
	SharedPreferences.Editor prefsEditor;
	ListView contactListView;
	LayoutInflater inflater;
	public Context appContext;
	/**
	 * Shared list of HashMap entries keyed "name", "no", "operator", "state" and "icon"; static so
	 * other activities index into it directly.
	 */
	static ArrayList contactList=null;
	List operatorList;
	String displayName;
	int unusedCount=0;
	String selectedName;
	String selectedNumber;
	String pendingLabel;
	String unusedText;
	Boolean validNumber=true;
	private static final String NAME = "name";
    private static final String NUMBER = "no";
    private static final String OPERATOR = "operator";
    private static final String PHONE = "phno";
    private static final String STATE = "state";
    private static final String ICON = "icon";
    private static final String DATE = "date";
    private static final String DURATION = "duration";
    /**
     * Counter shared with Photo_Contact_CallActivity, which sets it back to 0 once it reaches 4.
     */
    static int interstitialCounter;
    TextView titleView;
	boolean loaded;
	
	static {
		contactList = null;
		interstitialCounter = 2;
		contactList = new ArrayList();
	}
	
	String lastLabel;
	
    private void loadAds() 
    { 
    	 
    	     // Needs the layout set in onCreate, since the banner view is looked up in it.
    	     AdView adView = (AdView) this.findViewById(R.id.adView);
    	     AdRequest adRequest = new AdRequest.Builder().build();
    	                adView.loadAd(adRequest);
    	                
    	                // The interstitial is created and requested at once, with its ad unit id
    	                // from a string resource and its events handled by InterstitialListener.
    	                interstitialAd = new InterstitialAd(this);
    		        	interstitialAd.setAdUnitId(getString(R.string.adWongoID));
    		        	interstitialAd.setAdListener(new InterstitialListener(this));
         	   
    	                    AdRequest adRequestInter = new AdRequest.Builder().build();
    		                interstitialAd.loadAd(adRequestInter);
    }
	
	InterstitialAd interstitialAd;
	
	/**
	 * Operator icon table, indexed by the value CityDatabase returns through getIsdCode; entry 0
	 * is the fallback used whenever no operator is found.
	 */
	static final Integer icons[] = new Integer[]{
				R.drawable.head, R.drawable.airtel, R.drawable.bsnl, R.drawable.aircel, R.drawable.idea, 
				R.drawable.mtnl, R.drawable.mts, R.drawable.docomo, R.drawable.reliance, R.drawable.videocon, 
				R.drawable.vodafone, R.drawable.t24, R.drawable.tatadocomo, R.drawable.operator_13, 
				R.drawable.loop, R.drawable.t_care, R.drawable.tata_indicom, R.drawable.tatacdma, 
				R.drawable.operator_18, R.drawable.operator_19, R.drawable.operator_20, R.drawable.operator_21, 
				R.drawable.operator_22, R.drawable.pel, R.drawable.icon
		};

	/**
	 * Looks the number up in CityDatabase and returns a map with its operator, state and operator icon.
	 */
	static HashMap<String, Object> lookupOperator(Context appContext, String phoneNumber) {
	        // Cleared when the number is too short or a substring runs past its end, which leads
	        // to the "Number not found." result.
	        Boolean validNumber=true;
		String numberPrefix = null;
		List operatorList;
		String logText;
	         HashMap<String, Object> item = new HashMap<String, Object>();
	              
	              // pick the digits used for the operator lookup, skipping a leading country or trunk code
	              if(phoneNumber.length() > 0 && phoneNumber.length() > 4){
	              try{
	                 // Branches are tried in order and the first hit wins, so "+91" is checked
	                 // before "+1"; "+919876543210" gives characters 3 to 6, "9876". loadContacts
	                 // strips non-digits, so its numbers reach the later branches instead:
	                 // "919876543210" gives "9876" through the "91" branch, and "09876543210"
	                 // gives "9876" through the "0" branch. A number too short for its branch,
	                 // such as "+9112", makes substring throw and is treated as not found.
	                 if(phoneNumber.contains("+91")) {numberPrefix = phoneNumber.substring(3, 7);}
	                 else if(phoneNumber.contains("+1")) {numberPrefix = phoneNumber.substring(2, 5);}
	                 else if(phoneNumber.contains("+001")) {numberPrefix = phoneNumber.substring(4, 7);}
	                 else if(phoneNumber.substring(0, 2).contains("91")) {numberPrefix = phoneNumber.substring(2, 6);}
	                     else if(phoneNumber.substring(0, 1).contains("1")) {numberPrefix = phoneNumber.substring(1, 4);}
	                     else if(phoneNumber.substring(0, 3).contains("001")) {numberPrefix = phoneNumber.substring(3, 6);}
	                     else if(phoneNumber.substring(0, 1).contains("0")) {numberPrefix = phoneNumber.substring(1, 5);}
	                     else if(phoneNumber.substring(0, 1).contains("+")) {numberPrefix = phoneNumber.substring(1, 5);}
	                     else {numberPrefix = phoneNumber.substring(0, 4);}
	              }
	              catch(Exception e){validNumber=false; }
	              }
	              else{validNumber=false;}
	              if(validNumber){
	              try
	              {
	            	  // A new CityDatabase is created on each call, so a whole contact list
	            	  // creates one per contact.
	            	  operatorList = new CityDatabase(appContext).findOperators(numberPrefix);
	            	  if(operatorList.size() > 0){
	            		  // Each match writes the same three keys, so with several matches the
	            		  // last one in the list decides the result.
	            		  for (CodeEntry cc : (List<CodeEntry>) operatorList) {
	            			  logText = "OperatorName: " + cc.getCityName() + " ," +

	                              "State Name: " + cc.getCountryName() + " ," + 

	                              "Icon Val: " + cc.getIsdCode();
	            			  item.put(OPERATOR, cc.getCityName());
	            			  item.put(STATE, cc.getCountryName());
	            			  // The looked-up value is used directly as an index into icons; if it
	            			  // falls outside the table, the outer catch swallows the exception
	            			  // and the map keeps OPERATOR and STATE but no ICON.
	            			  item.put(ICON, icons[cc.getIsdCode()]);
	            			  Log.d("Name: ", logText);
	            		  }
	            	  }
	            	  
	            	  // An empty result gets the same placeholder values as an invalid number.
	            	  if(operatorList.size() <= 0){
	            		  item.put(OPERATOR, "Number not found.");
		            	  item.put(STATE, "");
		            	  item.put(ICON, icons[0]);
	            	  }
	            	  
	              } 
	              catch (Exception e) {
	              }
	            } else{
	            	item.put(OPERATOR, "Number not found.");
	            	item.put(STATE, "");
	            	item.put(ICON, icons[0]);
	            }
	              
		// Callers add "name" and "no" themselves; if the database lookup threw, the map may lack
		// the operator keys.
		return item;
	}

	/**
	 * Walks every contact that has a phone number and appends one map per contact to contactList;
	 * nothing here clears the list first. It reads ContactsContract directly, so it needs
	 * permission to read contacts.
	 */
	final void loadContacts() {
		
	      try {
	     contactsCursor = getApplicationContext().getContentResolver().query(
	               ContactsContract.Contacts.CONTENT_URI, null, null, null,
	               null);
	     while (contactsCursor.moveToNext()) {
	         String contactId = contactsCursor.getString(contactsCursor
	                 .getColumnIndexOrThrow(ContactsContract.Contacts._ID));
	         String hasPhone = "";
	         hasPhone = contactsCursor
	                 .getString(contactsCursor
	                         .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

	         // HAS_PHONE_NUMBER is "1" only for contacts with at least one number; other contacts
	         // get no entry.
	         if (hasPhone.equalsIgnoreCase("1")) {
	             // Selects the phone rows of this contact by concatenating its id into the
	             // selection string.
	             phoneCursor = getApplicationContext().getContentResolver().query(
	                     ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
	                     null,
	                     ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
	                     null, null);
	             
	             // Only the first phone row is read, so a contact with several numbers contributes
	             // a single entry.
	             phoneCursor.moveToFirst();
	             
	             try{
	            	 phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
		              // Keeps only digits, so "+91 98765-43210" becomes "919876543210" before the
		              // prefix lookup.
		              phoneNumber=phoneNumber.replaceAll("[^0-9]", "");}catch(Exception e){}
	             phoneCursor.close();
	        try{		              displayName = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));}
	        catch(Exception e){}
	        // phoneNumber and displayName are fields, so each pass overwrites the previous
	        // contact's values.
	        HashMap<String, Object> item = lookupOperator(appContext, phoneNumber);
	              try{
	              item.put(NAME, displayName);
	              item.put(NUMBER, phoneNumber);
	              contactList.add(item);
	              }catch(Exception e){}
	         }
	     }
	            contactsCursor.close();
	} catch (Exception exp) {
		// Closes the outer cursor on failure as well, then rethrows so the caller sees the error.
		if (contactsCursor != null) contactsCursor.close();
		throw exp;
		}
	}
	
	@Override 
	public void onBackPressed() {
	   super.onBackPressed();    
	   // StartApp's back-press handling runs after the activity's own.
	   startAppAd.loadAd();
	   startAppAd.onBackPressed();
	}

	@Override
	protected void onDestroy() {
	   super.onDestroy();
	   blockDb.close();
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		
		 // Both values come from the entry at selectedIndex; toString requires that the entry has
		 // a non-null name and number.
		 selectedName=((HashMap) contactList.get(selectedIndex)).get(NAME).toString();
		 selectedNumber= ((HashMap) contactList.get(selectedIndex)).get(NUMBER).toString();
	       // Titles are matched against the exact strings added in onCreateContextMenu, so
	       // renaming an item there means changing it here too.
	       if (item.getTitle()=="Call"){try{Intent callIntent = new Intent(Intent.ACTION_CALL); callIntent.setData(Uri.parse("tel:"+selectedNumber)); startActivity(callIntent); }catch(Exception e){}}
	       else if (item.getTitle()=="Message"){try {Intent nIntent = new Intent(Intent.ACTION_VIEW);nIntent.putExtra("sms_body", ""); nIntent.putExtra("address", selectedNumber);nIntent.setType("vnd.android-dir/mms-sms");startActivity(nIntent); }catch(Exception e){}}
	       else if (item.getTitle()=="Add to Block list"){
	    	   try{
	    		   // A contact whose name equals its number is stored in the block list as
	    		   // "Unknown".
	    		   if(selectedName.equals(selectedNumber)){selectedName="Unknown";}
	    		   blockDb.insertBlock(selectedName, selectedNumber);
	        	   Toast.makeText(getApplicationContext(),
	                        "Contact added to Blocklist.", Toast.LENGTH_SHORT)
	                        .show();
	        		   }
	        		   catch(Exception e){}}
	    		   else {return false;}
		
		// True marks the item as handled; unknown titles already returned false so the framework
		// keeps looking.
		return true;  
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set first, because every findViewById below and loadAds depend
		// on it.
		setContentView(R.layout.activity_recentcalls);
		StartAppSDK.init(this, getString(R.string.smartappId), true);
		StartAppAd.disableSplash();
		// The whole setup sits in one try, so a failure at any step silently skips the rest,
		// including the list listeners.
		try{appContext=getApplicationContext();
		preferences = PreferenceManager
					.getDefaultSharedPreferences(this);
			prefsEditor = preferences.edit();
		titleView=(TextView) findViewById(R.id.titleText);
		contactListView = (ListView) findViewById(R.id.recList);
	    // Opened here because onContextItemSelected writes through it and onDestroy closes it.
	    blockDb = new CallDatabase(this);
	    blockDb.open();
	    // A long press on a row opens the menu built in onCreateContextMenu.
	    registerForContextMenu(contactListView);
	    try{
          getSupportActionBar().setDisplayShowHomeEnabled(true);
          getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.logocolor)));
		}catch(Exception e){}
		// Contacts load in ContactsLoadTask with no arguments; its failures are caught here so
		// that ads and listeners are still set up.
		try{new ContactsLoadTask(this).execute(new String[0]);}catch(Exception ed){ed.toString(); }
	        		loadAds();
		
		  contactListView.setOnItemLongClickListener(new ItemLongClickListener(this));
		  contactListView.setOnItemClickListener(new ItemClickListener(this));}catch(Exception e){}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
	        ContextMenu.ContextMenuInfo menuInfo) {
	    super.onCreateContextMenu(menu, v, menuInfo);
	    menu.setHeaderTitle("Context Menu");
        // All three items share group 0, order 0 and the view's id, so onContextItemSelected tells
        // them apart only by title.
        menu.add(0, v.getId(), 0, "Call");
        menu.add(0, v.getId(), 0, "Message");
        menu.add(0, v.getId(), 0, "Add to Block list");
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.recentcalls, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retValue = false;

		switch (item.getItemId()) {
			case R.id.shareMenu:
				
				// The shared text is a store page link built from this app's package name.
				String playstoreurl = "http://play.google.com/store/apps/details?id="
						+ getApplicationContext().getPackageName();
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				String shareSubject = "Subject Here";
				String shareBody = playstoreurl;
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
				sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent,
						"Application Share"));
				// Returns loadingFlag, which starts out false, rather than a fixed true.
				retValue = loadingFlag;
				break;

		default:
			// Any other item gets the default handling.
			retValue = super.onOptionsItemSelected(item);
			break;
		}
		return retValue;
	}
}
