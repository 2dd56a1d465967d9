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
    public void onAdLoaded() {
	  	//show the interstitial once, if it is ready
        if(activity.interstitialAd.isLoaded() && activity.adLoaded){
            activity.adLoaded = false;
            activity.interstitialAd.show();
        }
    }
  
    @Override
      public void onAdClosed() {
  	  //move on to the next screen
          activity.openHome();
      }

   
}
