package true_.caller.id.dialer.call;

class SplashAdListener extends com.google.android.gms.ads.AdListener {
    
    final Photo_SplashActivity activity;
     
    SplashAdListener(Photo_SplashActivity activityParam){
        activity = activityParam;
         
    }
    
    @Override
    public void onAdFailedToLoad(int errorCode) {
    	
    }
  @Override
    public void a() {
	  	//show the interstitial once, if it is ready
        if(activity.interstitialAd.d() && activity.adLoaded){
            activity.adLoaded = false;
            activity.interstitialAd.g();
        }
    }
  
    @Override
      public void c() {
  	  //move on to the next screen
          activity.openHome();
      }

   
}
