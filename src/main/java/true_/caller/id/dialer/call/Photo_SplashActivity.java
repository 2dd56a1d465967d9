package true_.caller.id.dialer.call;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import java.io.InputStream;
import java.util.Timer;

import jxl.Sheet;
import jxl.Workbook;

public class Photo_SplashActivity extends Activity
{
	/**
	 * Static, so the parsed OS version is visible to other classes after onCreate.
	 */
	public static double appVersion;
	boolean isOldData;
	boolean keepOldDatabase;
	public static String packageName;
	/**
	 * Read before the increment, so the first launch reads 0 and stores 1.
	 */
	static int launchPos;
	static Boolean cachedFlag;
	ProgressDialog progressDialog;
	SharedPreferences myPrefs;
	SharedPreferences defaultPrefs;
	AssetManager assets;
	CityDatabase database;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		try
		{
			// The OS release string has any 'v' or 'V' removed and at most its first three
			// characters parsed, so "4.4.2" gives 4.4 and "15" gives 15.
			String verString = Build.VERSION.RELEASE.replace("v", "");
			verString = verString.replace("V", "");
			// Non-numeric text makes parseDouble throw, which leaves appVersion at its previous
			// value (0.0 before any success).
			appVersion = Double.parseDouble(verString.substring(0, Math.min(3, verString.length())));
		}
		catch (Exception e1)
		{
		}
		setContentView(R.layout.photo_activity_splash);
		// The ad request starts before the preference work and the branch below.
		loadInterstitialAd();
		try
		{
			defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
			launchPos = defaultPrefs.getInt("posi", 0);
			SharedPreferences.Editor e = defaultPrefs.edit();
			e.putInt("posi", (launchPos + 1));
			// commit writes synchronously, so the new count is stored before the branch below.
			e.commit();
		}
		catch (Exception e1)
		{
		}
		try
		{
			myPrefs = getBaseContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
			// This flag chooses the path: true waits on a timer, false runs the database
			// migration.
			isOldData = myPrefs.getBoolean("isOlddata2", false);

			PackageManager manager = getPackageManager();
			PackageInfo info = null;
			try
			{
				info = manager.getPackageInfo(this.getPackageName(), 0);
			}
			catch (PackageManager.NameNotFoundException e)
			{

				e.printStackTrace();
			}
			if (isOldData)
			{
				Timer timer = new Timer();
				long delay = 5000L;
				// SplashTimerTask runs on the timer's background thread after 5000 ms.
				timer.schedule(new SplashTimerTask(this), delay);
			}
			else
			{
				try
				{
					packageName = info.packageName;
					database = new CityDatabase(this);
					DatabaseMigrationTask task = new DatabaseMigrationTask(this);
					// Started with an empty String array.
					task.execute(new String[0]);
				}
				catch (Exception e2)
				{
					e2.toString();
				}
			}
		}
		catch (Exception e4)
		{
			e4.toString();
		}

	}

	com.google.android.gms.ads.InterstitialAd interstitialAd;
boolean adLoaded=false;
	private void loadInterstitialAd() {
		
		 interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		  interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
		  // Set as soon as the request is made, not when an ad finishes loading; openHome clears
		  // it.
		  adLoaded=true;
		  interstitialAd.setAdListener(new SplashAdListener(this));
		  interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}

	protected void openHome()
	{
		adLoaded=false;
		Intent i = new Intent(this, Photo_HomeActivity.class);
		this.startActivity(i);
		// Finishing removes the splash from the back stack, so Back does not return to it.
		this.finish();

	}

	public void importCountryCodesFromExcel()
	{
		try
		{
			assets = getAssets();
		}
		catch (Exception e1)
		{
			Log.e("Exception", e1.getMessage());
		}
		try
		{
			InputStream inputStream = assets.open("mobile.xls");
			Workbook workbook = Workbook.getWorkbook(inputStream);

			// jxl sheet indexes start at 0, so this reads the second sheet.
			Sheet sheet = workbook.getSheet(1);
			int rows = sheet.getRows();
			int cols = sheet.getColumns();

			System.out.println("Row Count=" + rows);
			System.out.println("Column Count=" + cols);
			CodeEntry entry;
			// The outer loop runs once with j = 0, so column 0 holds the name and column 1 the
			// code.
			for (int j = 0; j < 1; j++)
			{
				// Starts at row 1, so the first row is treated as a header.
				for (int i = 1; i < rows; i++)
				{
					String contents = sheet.getCell(j, i).getContents().trim();
					String value = sheet.getCell(j + 1, i).getContents().trim();
					// A non-numeric code cell throws, and the outer catch ends the import at that
					// row.
					int code = Integer.parseInt(value);
					// A new CityDatabase helper is created for every row inserted.
					CityDatabase db = new CityDatabase(this);
					entry = new CodeEntry(contents, code);
					db.insert(entry);
					Log.d("Inserted: ", contents + "  " + code);
				}
			}
			workbook.close();
			inputStream.close();

		}
		catch (Exception e)
		{
		}

	}

	public boolean isNetworkConnected()
	{
		ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (cm != null)
		{
			// Returns true on the first network reported as CONNECTED. It returns false when the
			// manager or its array is null, or when none is connected.
			NetworkInfo[] netInfo = cm.getAllNetworkInfo();
			if (netInfo != null)
			{
				for (NetworkInfo ni : netInfo)
				{
					if (ni.getState() == NetworkInfo.State.CONNECTED)
					{
						return true;
					}
				}
			}

		}

		return false;
	}
}
