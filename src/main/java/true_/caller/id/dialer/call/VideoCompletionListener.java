/*
 * Video ad listener holding a PreferenceClass reference; its completion callback takes no action,
 * so nothing is recorded when a video ends.
 */
package true_.caller.id.dialer.call;

import com.startapp.android.publish.adsCommon.VideoListener;

class VideoCompletionListener implements VideoListener {
    
    final PreferenceClass preferences;
 
    VideoCompletionListener(PreferenceClass preferencesLoc){
        preferences = preferencesLoc;
         
    }
 
    @Override
    public void onVideoCompleted() {
        
    }
}
