/*
 * Runs a data setup behind a non-cancelable spinner dialog on the splash screen, then after five
 * seconds hands off to DelayedNavigationTask. The background step marks the isOlddata2 preference
 * true and, unless a truecalldatabase file exists while keepOldDatabase is set, runs
 * OldDataImporter and the activity's country code import. Any exception in that step is swallowed,
 * so the splash flow goes on whether or not the import finished.
 */
package true_.caller.id.dialer.call;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.File;
import java.util.Timer;

class DatabaseMigrationTask extends AsyncTask 
{ 
    final Photo_SplashActivity activity;
    DatabaseMigrationTask(Photo_SplashActivity activityParam) 
    {
        activity = activityParam; 
    } 
     
    protected String migrateDatabase(String... param) 
    {   
    	
    	try{
    		File file= activity.getApplicationContext().getDatabasePath("truecalldatabase");
            if(file.exists()){
            	 SharedPreferences.Editor editor = activity.myPrefs.edit();
                 editor.putBoolean("isOlddata2", true);
                 editor.commit();
                 if(activity.keepOldDatabase){
                 }
                 else{
            	// With an existing file and keepOldDatabase false, the file is deleted first and
            	// then both imports run, as in the branch where no file exists.
            	file.delete();
            	new OldDataImporter(activity.getApplicationContext()).importData();
            	activity.importCountryCodesFromExcel();
                 }
            } else{
            	SharedPreferences.Editor editor = activity.myPrefs.edit();
                editor.putBoolean("isOlddata2", true);
                editor.commit();
             new OldDataImporter(activity.getApplicationContext()).importData();     
             activity.importCountryCodesFromExcel();
            }
    	} catch(Exception e){}
    	
    	 
    	return null; 
    } 
     
    protected void finishLoading(String param) 
    {
     if (activity.progressDialog.isShowing()) 
     {
    	 activity.progressDialog.dismiss();
    }
     try{
    // The Timer thread runs DelayedNavigationTask 5000 ms after the dialog closes.
    new Timer().schedule(new DelayedNavigationTask(this), 5000);
     } catch (Exception e){}
    } 
     
    @Override 
    protected Object doInBackground(Object[] params) 
    {
        return migrateDatabase((String[]) params); 
    } 
     
    @Override 
    protected void onPostExecute(Object result) 
    {      
        finishLoading((String)result);
    } 
     
    @Override 
    protected void onPreExecute() 
    { 
     activity.progressDialog = new ProgressDialog(activity); 
     activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
     activity.progressDialog.setMessage("Please wait...");
     activity.progressDialog.setCancelable(false);
     activity.progressDialog.show();
    } 
  
}
