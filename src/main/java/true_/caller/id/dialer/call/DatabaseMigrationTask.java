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
            	 SharedPreferences.Editor editor2 = activity.myPrefs.edit();
                 editor2.putBoolean("isOlddata2", true);
                 editor2.commit();
                 if(activity.keepOldDatabase){
                 }
                 else{
            	file.delete();
            	new OldDataImporter(activity.getApplicationContext()).importData();
            	activity.importContactsFromExcel();
                 }
            } else{
            	SharedPreferences.Editor editor2 = activity.myPrefs.edit();
                editor2.putBoolean("isOlddata2", true);
                editor2.commit();
             new OldDataImporter(activity.getApplicationContext()).importData();     
             activity.importContactsFromExcel();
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
    new Timer().schedule(new DelayedNavigationTask(this), 5000);
     } catch (Exception e){}
    } 
     
    @Override 
    protected Object doInBackground(Object[] paramArrayOfParams) 
    {
        return migrateDatabase((String[]) paramArrayOfParams); 
    } 
     
    @Override 
    protected void onPostExecute(Object paramObject) 
    {      
        finishLoading((String)paramObject);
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
