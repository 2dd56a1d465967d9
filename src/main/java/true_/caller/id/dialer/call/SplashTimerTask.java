/*
 * Timer task that opens the home screen only while the splash activity's adLoaded flag is set.
 */
package true_.caller.id.dialer.call;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask{
    
    final Photo_SplashActivity activity;
 
    SplashTimerTask(Photo_SplashActivity activityParam){
        activity = activityParam;
         
    }
  @Override
    public void run() {
	  if(activity.adLoaded){
		activity.openHome();  
	  }
    }
 
}
