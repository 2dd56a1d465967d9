/*
 * Home screen that loads a banner and seven interstitial ads, wires each menu tile to a listener
 * object built with this activity, and starts a background loader only when a network is up. The
 * three check methods ask for contacts, phone or location permissions under separate request
 * codes. onRequestPermissionsResult reads the grants and calls the matching open method, which
 * shows that tile's interstitial if it is loaded and otherwise starts the target screen.
 * fetchAppList posts this app's package name to a server and turns the JSON "data" array into
 * Contact entries, skipping this app, and showAppGrid displays such a list in an inflated grid.
 */
package true_.caller.id.dialer.call;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Photo_HomeActivity extends ActionBarActivity {
	/**
	 * appEntries collects every Contact built by fetchAppList and is passed to
	 * Contact.setPhotoList after each add, so the list given there keeps growing within one fetch.
	 */
	ArrayList appList, appEntries = new ArrayList();
	RelativeLayout allContactsLayout,recentCallLayout,optionsLayout,dialerLayout,blockLayout,exitLayout,searchLayout,blockedLayout;
	/**
	 * Endpoint that fetchAppList posts the package name to.
	 */
	String serverUrl ="http://www.vendor.example/apps/list.php";
	GridView appGrid;
	private Context context;
	/**
	 * The three request codes let onRequestPermissionsResult tell which permission group a result
	 * belongs to.
	 */
	private static final int REQUEST_CONTACTS = 100;
	private static final int REQUEST_PHONE = 101;
	private static final int REQUEST_LOCATION = 102;




	/**
	 * Read once READ_CONTACTS is granted: true leads to openAllContacts, false to
	 * openContactBlock.
	 */
	boolean pendingAllContacts;
	InterstitialAd allContactsAd,recentCallAd,settingAd,searchCallAd,contactBlockAd,stdCodeAd,isdCodeAd;
	DisplayImageOptions imageOptions;
	String ownPackageName;
	ContactViewHolder holder;


	/**
	 * Back does not return to earlier screens; it starts ExitActivity and finishes this activity,
	 * so home is removed from the back stack.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(),ExitActivity.class);
		startActivity(i);
		finish();
	}

	ArrayList pendingList = new ArrayList();

	/**
	 * Field initializer, so the handler is bound to this activity before onCreate runs.
	 */
	Handler handler=new HomeMessageHandler(Photo_HomeActivity.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo__home);
		 // Each setup block has its own try with an empty catch, so an exception skips the rest of
		 // that block but onCreate carries on to the next one.
		 try{
			allContactsLayout = (RelativeLayout)findViewById(R.id.all_contacts_layout);
			searchLayout = (RelativeLayout)findViewById(R.id.search_other_layout);
			blockLayout = (RelativeLayout)findViewById(R.id.contact_block_layout);
			dialerLayout = (RelativeLayout)findViewById(R.id.dialer_layout);
			optionsLayout = (RelativeLayout)findViewById(R.id.options_layout);
			recentCallLayout = (RelativeLayout)findViewById(R.id.recent_call_layout);
			blockedLayout = (RelativeLayout)findViewById(R.id.blocked_call_layout);
			exitLayout = (RelativeLayout)findViewById(R.id.exit_app_layout);
			// loadAds uses this directly, so it does not depend on context, which is set on the
			// next line.
			loadAds();
			context = Photo_HomeActivity.this;

			// The ImageLoader singleton must be initialised before any image is displayed; the
			// options use corner_view as the placeholder for loading, empty URI and failure, cache
			// in memory and on disk, and decode to RGB_565 (2 bytes per pixel instead of 4 for
			// ARGB_8888).
			imageLoader.init(ImageLoaderConfiguration.createDefault(this));
			imageOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.corner_view)
					.showImageForEmptyUri(R.drawable.corner_view)
					.showImageOnFail(R.drawable.corner_view)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(true)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
			// No network means no loader, so nothing is fetched or shown in the grid area.
			if(isNetworkAvailable()) {

				new RandomContactsLoader(Photo_HomeActivity.this).execute();
			}
		}catch (Exception e){

		}
		 // Action bar styling sits in its own try so a missing support action bar cannot stop the
		 // click wiring below.
		 try{
			 	getSupportActionBar().setDisplayShowHomeEnabled(true);
				getSupportActionBar().setBackgroundDrawable(new
						ColorDrawable(getResources().getColor(R.color.add_block)));
		 }catch (Exception e){}


	// Each tile gets a listener constructed with this activity; only the dialer tile has an inner
	// try, so a failure there still leaves the later tiles wired.
	try{
	// layout click actions
	allContactsLayout.setOnClickListener(new StorageClickListener(this));

	searchLayout.setOnClickListener(new PermissionClickListener(this));
	blockLayout.setOnClickListener(new StorageDeniedListener(this));
	try{
		dialerLayout.setOnClickListener(new StdCodeClickListener(this));
	}catch (Exception e){}
	optionsLayout.setOnClickListener(new SettingsClickListener(this));
	recentCallLayout.setOnClickListener(new ContactsPermissionListener(this));
	blockedLayout.setOnClickListener(new IsdCodeClickListener(this));
	exitLayout.setOnClickListener(new ExitClickListener(this));
	}catch (Exception e){}

	}


	/**
	 * Banner first, then seven interstitials that share one ad unit id but each get their own
	 * listener instance; each is loaded at once so isLoaded can already be true when a tile is
	 * tapped.
	 */
	private void loadAds(){
	AdView adView=(AdView)findViewById(R.id.adView);
	AdRequest adRequest=new AdRequest.Builder().build();
	adView.loadAd(adRequest);

	// loading all contacts ad
	allContactsAd = new InterstitialAd(this);
	allContactsAd.setAdUnitId(getString(R.string.ad_unit_main));
	allContactsAd.setAdListener(new AllContactsAdListener(this));
	allContactsAd.loadAd(new AdRequest.Builder().build());
	// loading recent call ad
	recentCallAd = new InterstitialAd(this);
	recentCallAd.setAdUnitId(getString(R.string.ad_unit_main));
	recentCallAd.setAdListener(new RecentCallAdListener(this));
	recentCallAd.loadAd(new AdRequest.Builder().build());
	// loading setting ad
	settingAd = new InterstitialAd(this);
	settingAd.setAdUnitId(getString(R.string.ad_unit_main));
	settingAd.setAdListener(new SettingAdListener(this));
	settingAd.loadAd(new AdRequest.Builder().build());
	// loading search call ad
	searchCallAd = new InterstitialAd(this);
	searchCallAd.setAdUnitId(getString(R.string.ad_unit_main));
	searchCallAd.setAdListener(new SearchCallAdListener(this));
	searchCallAd.loadAd(new AdRequest.Builder().build());
	// loading contact block ad
	contactBlockAd = new InterstitialAd(this);
	contactBlockAd.setAdUnitId(getString(R.string.ad_unit_main));
	contactBlockAd.setAdListener(new BlockContactAdListener(this));
	contactBlockAd.loadAd(new AdRequest.Builder().build());
	// loading standard code ad
	stdCodeAd = new InterstitialAd(this);
	stdCodeAd.setAdUnitId(getString(R.string.ad_unit_main));
	stdCodeAd.setAdListener(new StdCodeAdListener(this));
	stdCodeAd.loadAd(new AdRequest.Builder().build());
	// loading isd code ad
	isdCodeAd = new InterstitialAd(this);
	isdCodeAd.setAdUnitId(getString(R.string.ad_unit_main));
	isdCodeAd.setAdListener(new IsdCodeAdListener(this));
	isdCodeAd.loadAd(new AdRequest.Builder().build());
	}
/**
 * Raw body of the last successful response; if a later request throws, the earlier value stays and
 * is parsed again.
 */
@SuppressLint("NewApi")
String serverResponse;
	/**
	 * Makes a blocking HTTP call, so it must run off the main thread, since Android rejects
	 * network use there.
	 */
	final void fetchAppList(){
		DefaultHttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(serverUrl);
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>(3);
			// The only form field sent is this app's package name under "packagename".
			params.add(new BasicNameValuePair("packagename", context.getPackageName()));
			httppost.setEntity(new UrlEncodedFormEntity(params));

			// A network failure is caught and discarded here, and parsing then continues with
			// whatever serverResponse already holds.
			try{
				HttpResponse response = httpclient.execute(httppost);
				HttpEntity result = response.getEntity();
				serverResponse = EntityUtils.toString(result);
			}catch (Exception e){

				e.toString();
			}

			Log.i("Response : ", serverResponse);
			// Expects an object whose "data" array holds objects with AppName, PkgName and
			// AppIcon; a missing key throws JSONException, ending the loop while entries already
			// added are kept.
			JSONObject jobj = new JSONObject(serverResponse);
			JSONArray jarray = jobj.getJSONArray("data");
			for (int i = 0; i < jarray.length() ; i++ ) {

				JSONObject elementList = jarray.getJSONObject(i);
				String appname = elementList.getString("AppName");
				String pkgname = elementList.getString("PkgName");
				String icon = elementList.getString("AppIcon");

				// Entries whose package equals this app's trimmed package name are skipped; for
				// example three entries, one of them this app, add two Contacts.
				ownPackageName = getApplicationContext().getPackageName().trim();
				if (!pkgname.equals(ownPackageName)) {
					// Contact fields are reused: name holds the app name, number the package name,
					// photo URI the icon value.
					Contact app = new Contact();
					app.setName(appname);
					app.setNumber(pkgname);
					app.setPhotoUri(icon);
					appEntries.add(app);
					Contact.setPhotoList(appEntries);
				}
			}

		} catch (JSONException e) {
		} catch (IOException e) {
			//Something went wrong
		} finally {
			// Runs on every path, including JSON and IO errors, releasing the client's
			// connections.
			httpclient.getConnectionManager().shutdown();
		}
	}
	/**
	 * Returns true if READ_CONTACTS is already granted; otherwise starts the system request and
	 * returns false, with the answer arriving later in onRequestPermissionsResult under
	 * REQUEST_CONTACTS.
	 */
	final boolean checkContactsPermission(){

		int result = ContextCompat.checkSelfPermission(Photo_HomeActivity.this, Manifest.permission.READ_CONTACTS);
		List<String> perm = new ArrayList<String>();

		if(result!= PackageManager.PERMISSION_GRANTED){
			perm.add(Manifest.permission.READ_CONTACTS);
		}
		if(perm.isEmpty()){
			return true;
		}else{
			ActivityCompat.requestPermissions(Photo_HomeActivity.this, perm.toArray(new String[perm.size()]), REQUEST_CONTACTS);
			return false;
		}
	}

	/**
	 * Only missing permissions are requested: if READ_PHONE_STATE and CALL_PHONE are granted, the
	 * request carries just READ_CALL_LOG and PROCESS_OUTGOING_CALLS.
	 */
	final boolean checkPhonePermissions(){

		int state = ContextCompat.checkSelfPermission(Photo_HomeActivity.this, Manifest.permission.READ_PHONE_STATE);
		int callLog = ContextCompat.checkSelfPermission(Photo_HomeActivity.this,Manifest.permission.READ_CALL_LOG);
		int callPhone = ContextCompat.checkSelfPermission(Photo_HomeActivity.this, Manifest.permission.CALL_PHONE);
		int outgoingCall = ContextCompat.checkSelfPermission(Photo_HomeActivity.this,Manifest.permission.PROCESS_OUTGOING_CALLS);
		List<String> perm = new ArrayList<String>();

		if(state!= PackageManager.PERMISSION_GRANTED){
			perm.add(Manifest.permission.READ_PHONE_STATE);
		}
		if(callLog !=PackageManager.PERMISSION_GRANTED){
			perm.add(Manifest.permission.READ_CALL_LOG);
		}
		if(callPhone !=PackageManager.PERMISSION_GRANTED){
			perm.add(Manifest.permission.CALL_PHONE);
		}
		if(outgoingCall !=PackageManager.PERMISSION_GRANTED){
			perm.add(Manifest.permission.PROCESS_OUTGOING_CALLS);
		}
		if(perm.isEmpty()){
			return true;
		}else{
			ActivityCompat.requestPermissions(Photo_HomeActivity.this, perm.toArray(new String[perm.size()]), REQUEST_PHONE);
			return false;
		}
	}


	/**
	 * Same pattern for the two location permissions under REQUEST_LOCATION.
	 */
	final boolean checkLocationPermissions(){

		int locationCoarse = ContextCompat.checkSelfPermission(Photo_HomeActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
		int locationFine = ContextCompat.checkSelfPermission(Photo_HomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
		List<String> perm = new ArrayList<String>();

		if(locationCoarse!= PackageManager.PERMISSION_GRANTED){
			perm.add(Manifest.permission.ACCESS_COARSE_LOCATION);
		}
		if(locationFine !=PackageManager.PERMISSION_GRANTED){
			perm.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}
		if(perm.isEmpty()){
			return true;
		}else{
			ActivityCompat.requestPermissions(Photo_HomeActivity.this, perm.toArray(new String[perm.size()]), REQUEST_LOCATION);
			return false;
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main_actions, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		boolean status = false;

		switch (item.getItemId()){
			case R.id.menu_share:
				// Shares a plain-text store link built from this app's package name through a
				// system chooser.
				String shareBody= "http://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Application Share"));
				break;
			default:
				status = super.onOptionsItemSelected(item);
		}

		return status;
	}



	/**
	 * For each group the map is first filled with GRANTED for every permission, then overwritten
	 * with the real results; a permission left out of the request because it was already granted
	 * therefore still counts as granted. An empty grantResults, as when the request is
	 * interrupted, does nothing.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String perms[], int[] grantResults) {
		switch (requestCode) {
			case REQUEST_CONTACTS:
				Map<String, Integer> perm = new HashMap<String, Integer>();
				perm.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
				if (grantResults.length > 0) {
					for (int i = 0; i < perms.length; i++) {
						perm.put(perms[i], grantResults[i]);
					}
					if (perm.get(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {

						if(pendingAllContacts) {
							openAllContacts();

						}else {
							openContactBlock();
						}

					} else {
						// If the system says a rationale should be shown, a dialog is used;
						// otherwise, such as after the user chose not to be asked again, only a
						// toast pointing to settings appears.
						boolean showDialog = false;
						if(ActivityCompat.shouldShowRequestPermissionRationale(Photo_HomeActivity.this, android.Manifest.permission.READ_CONTACTS)){
							showDialog = true;
							showDialog("Storage Permission required for this app", new ExitConfirmListener(Photo_HomeActivity.this));
						}
						if(!showDialog){
							Toast.makeText(Photo_HomeActivity.this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
						}
					}
				}
				break;

			case REQUEST_PHONE:
				perm = new HashMap<String, Integer>();
				perm.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
				perm.put(Manifest.permission.READ_CALL_LOG, PackageManager.PERMISSION_GRANTED);
				perm.put(Manifest.permission.CALL_PHONE, PackageManager.PERMISSION_GRANTED);
				perm.put(Manifest.permission.PROCESS_OUTGOING_CALLS, PackageManager.PERMISSION_GRANTED);
				if (grantResults.length > 0) {

					for (int i = 0; i < perms.length; i++) {
						perm.put(perms[i], grantResults[i]);
					}
					// All four phone permissions must be granted before the recent-call screen
					// opens; for example, if only READ_CALL_LOG was requested and granted, the
					// other three keep their pre-filled GRANTED value and this passes.
					if (perm.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && perm.get(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED && perm.get(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED && perm.get(Manifest.permission.PROCESS_OUTGOING_CALLS) == PackageManager.PERMISSION_GRANTED) {
						openRecentCall();

					} else {
						boolean showDialog = false, ans1 = false, ans2 = false, ans3 = false, ans4 = false;
						if(ActivityCompat.shouldShowRequestPermissionRationale(Photo_HomeActivity.this, android.Manifest.permission.READ_PHONE_STATE)){
							ans1 = true;
						}if(ActivityCompat.shouldShowRequestPermissionRationale(Photo_HomeActivity.this, android.Manifest.permission.READ_CALL_LOG)){
							ans2 = true;
						}if(ActivityCompat.shouldShowRequestPermissionRationale(Photo_HomeActivity.this, android.Manifest.permission.CALL_PHONE)){
							ans3 = true;
						}if(ActivityCompat.shouldShowRequestPermissionRationale(Photo_HomeActivity.this, android.Manifest.permission.PROCESS_OUTGOING_CALLS)){
							ans4 = true;
						}
						// Any one of the four needing a rationale is enough to show the dialog.
						if (ans1 || ans2 || ans3 || ans4) {
							showDialog = true;
							showDialog("Storage Permission required for this app", new ExitActionListener(Photo_HomeActivity.this));
						}
						if (!showDialog) {
							Toast.makeText(Photo_HomeActivity.this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
						}
					}
				}
				break;

			case REQUEST_LOCATION:
				perm = new HashMap<String, Integer>();
				perm.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
				perm.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
				if (grantResults.length > 0) {

					for (int i = 0; i < perms.length; i++) {
						perm.put(perms[i], grantResults[i]);
					}
					// Both coarse and fine location must be granted to open the search screen.
					if (perm.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && perm.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
						openSearchCall();

					} else {
						boolean showDialog = false, ans1 = false, ans2 = false;
						if(ActivityCompat.shouldShowRequestPermissionRationale(Photo_HomeActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION)){
							ans1 = true;
						}if(ActivityCompat.shouldShowRequestPermissionRationale(Photo_HomeActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION)){
							ans2 = true;
						}
						if (ans1 || ans2) {
							showDialog = true;
							showDialog("Storage Permission required for this app", new ExitActionListener2(Photo_HomeActivity.this));
						}
						if (!showDialog) {
							Toast.makeText(Photo_HomeActivity.this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
						}
					}
				}
				break;
			default:
				break;
		}
	}








	/**
	 * When the interstitial is loaded it is shown instead of starting the screen here; otherwise
	 * the block screen starts directly. The other open methods follow the same pattern.
	 */
	protected void openContactBlock() {
		if(contactBlockAd.isLoaded()){
			contactBlockAd.show();
		}else {
			Intent MainIntent = new Intent(Photo_HomeActivity.this,Photo_Contact_BlockActivity.class);
			startActivity(MainIntent);
		}
	}
	/**
	 * Both buttons share one listener, which receives the clicked button's id to tell OK from
	 * Cancel.
	 */
	private void showDialog(String msg, DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(Photo_HomeActivity.this);
		builder.setMessage(msg);
		builder.setPositiveButton("OK", listener);
		builder.setNegativeButton("Cancel", listener);
		builder.create().show();
	}

	protected void openSearchCall() {
		if(searchCallAd.isLoaded()){
			searchCallAd.show();
		}else {
		Intent MainIntent = new Intent(getApplicationContext(),
				Photo_Search_CallActivity.class);
		startActivity(MainIntent);
		}
	}



	protected void openRecentCall() {
		if(recentCallAd.isLoaded()){
			recentCallAd.show();
		}else {
		Intent MainIntent = new Intent(getApplicationContext(),
				Photo_Recent_CallActivity.class);
		startActivity(MainIntent);
		}
	}

	protected void openAllContacts() {
		if(allContactsAd.isLoaded()){
			allContactsAd.show();
		}else {
		Intent MainIntent = new Intent(getApplicationContext(),
				Photo_All_ContactsActivity.class);

		startActivity(MainIntent);
		}
	}

	/**
	 * An interstitial is shown once, so each one is requested again to make isLoaded true for the
	 * next tap.
	 */
	protected void reloadAds() {
		// reload ad
		allContactsAd.loadAd(new AdRequest.Builder().build());
		// reload ad
		recentCallAd.loadAd(new AdRequest.Builder().build());
		// reload ad
		settingAd.loadAd(new AdRequest.Builder().build());
		// reload ad
		searchCallAd.loadAd(new AdRequest.Builder().build());
		// reload ad
		contactBlockAd.loadAd(new AdRequest.Builder().build());
		// reload ad
		stdCodeAd.loadAd(new AdRequest.Builder().build());
		// reload ad
		isdCodeAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Obtained when the activity is constructed; onCreate initialises it before use.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();

/**
 * Each call inflates another layout_rcontacts and adds it to main_layout, so two calls add two
 * grids; the adapter and the item click listener are given the same list.
 */
void showAppGrid(ArrayList appList){
	if(0<=appList.size())
	{

	RelativeLayout rl = (RelativeLayout)findViewById(R.id.main_layout);
	rl.setVisibility(View.VISIBLE);
	LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	View view =inflater.inflate(R.layout.layout_rcontacts, null);
	rl.addView(view);
	GridView gridView= (GridView)view.findViewById(R.id.game_grid);
	RandomContactAdapter adapter= new RandomContactAdapter(Photo_HomeActivity.this,context,R.layout.item_detail,appList);
	gridView.setAdapter(adapter);
	gridView.setOnItemClickListener(new AppItemClickListener(Photo_HomeActivity.this, appList));

	}
}
	/**
	 * False when there is no active network; otherwise the active network must be connected or
	 * connecting, available and connected.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager mConnectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mInfo = mConnectivity.getActiveNetworkInfo();

		if(mInfo==null)
		{
			return false;

		}
		else if(mInfo.isConnectedOrConnecting() && mConnectivity.getActiveNetworkInfo().isAvailable() && mConnectivity.getActiveNetworkInfo().isConnected())
		{
			return true;
		}
		else
		{
			return false;
		}
	}


}
