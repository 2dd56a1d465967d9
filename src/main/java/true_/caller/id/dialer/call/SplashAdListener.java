package true_.caller.id.dialer.call;

class SplashAdListener extends com.google.android.gms.ads.a_2 {
    
    final Photo_SplashActivity activity;
     
    SplashAdListener(Photo_SplashActivity activityParam){
        activity = activityParam;
         
    }
    
    @Override
    public void a(int errorCode) {
    	
    }
  @Override
    public void a() {
	  	//show the interstitial once, if it is ready
        if(activity.interstitialAd.d() && activity.waitingForAd){
            activity.waitingForAd = false;
            activity.interstitialAd.g();
        }
    }
  
    @Override
      public void c() {
  	  //move on to the next screen
          activity.openNextScreen();
      }

   
}
