/*
 * Number lookup screen. The user picks one of four countries in a spinner and types a number;
 * CountrySpinnerListener and SearchClickListener handle those events. lookupState reverse-geocodes
 * the first entry of lookupResults to a state name, so lookupResults must be filled before it is
 * called. showMap hands a pair of coordinates to the device's map app.
 */
package true_.caller.id.dialer.call;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

/**
 * Number search: the operator and state or circle of a number's series, and its place on a map.
 */
public class Photo_Search_CallActivity extends ActionBarActivity {
	static String latitude;
	static String longitude;
	static String placeName;
	Spinner countrySpinner;
	EditText numberInput;
	View resultLayout;
	View detailsLayout;
	ImageView operatorImage;
	TextView operatorText;
	TextView countryText;
	TextView stateText;
	TextView selectedCountryText;
	String enteredNumber;
	String numberPrefix;
	int firstDigit;
	List lookupResults;
	ProgressDialog progressDialog;
	String stateName;
	/**
	 * Operator logos, indexed by the icon value of a series row; an index outside 0 to 5 has no
	 * logo here.
	 */
	int[] networkIcons = { R.drawable.scom, R.drawable.mobilink, R.drawable.telenor, R.drawable.ufone, R.drawable.warid, R.drawable.zong };
	/**
	 * This refers to the same array object as Photo_All_ContactsActivity.icons, not a copy.
	 */
	Integer[] countryIcons = Photo_All_ContactsActivity.icons;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_call);
		countrySpinner = (Spinner) findViewById(R.id.countrySpinner);
		numberInput = (EditText) findViewById(R.id.numberInput);
		resultLayout = findViewById(R.id.resultLayout);
		detailsLayout = findViewById(R.id.detailsLayout);
		operatorImage = (ImageView) findViewById(R.id.operatorImage);
		operatorText = (TextView) findViewById(R.id.operatorText);
		countryText = (TextView) findViewById(R.id.countryText);
		stateText = (TextView) findViewById(R.id.stateText);
		selectedCountryText = (TextView) findViewById(R.id.selectedCountryText);
		// The spinner order is fixed: position 0 is INDIA, 1 USA, 2 CANADA and 3 PAKISTAN.
		countrySpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,
				new String[] { "INDIA", "USA", "CANADA", "PAKISTAN" }));
		countrySpinner.setOnItemSelectedListener(new CountrySpinnerListener(this));
		findViewById(R.id.searchButton).setOnClickListener(new SearchClickListener(this));
	}

	void showMessage(String msg) {
		new AlertDialog.Builder(this).setMessage(msg).setPositiveButton("OK", new DialogClickListener(this)).show();
	}

	/** Sets stateName to the state that the Geocoder gives for the found entry's coordinates, or null. */
	void lookupState() {
		// stateName is cleared first, so a failed lookup never leaves the previous search's state
		// behind.
		stateName = null;
		try {
			// An empty result list throws here; the exception is caught and stateName stays null.
			CodeEntry entry = (CodeEntry) lookupResults.get(0);
			// As findByPrefix maps them, getStdCode holds the latitude and getRegion the
			// longitude. A blank or non-numeric value throws and leaves stateName null. The last
			// argument asks for at most one address.
			List<Address> addresses = new Geocoder(this).getFromLocation(Double.parseDouble(entry.getStdCode()),
					Double.parseDouble(entry.getRegion()), 1);
			if (addresses != null && addresses.size() > 0) {
				// getAdminArea is the top administrative area of the address, such as a state or
				// province.
				stateName = addresses.get(0).getAdminArea();
			}
		} catch (Exception e) {
		}
	}

	/** Shows the place in the device's map app. */
	void showMap(String lat, String lng, String name) {
		// This builds, for example, geo:28.61,77.20?q=28.61,77.20(New%20Delhi). The q part drops a
		// pin labelled with the encoded name.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(name) + ")")));
	}
}
