/*
 * Plays a fixed HLS playlist stream in the Vitamio VideoView with a MediaController, and preloads
 * an interstitial ad for the back button. onCreate checks LibsChecker first and returns at once if
 * the Vitamio libraries are not ready. Nothing else is set up in that case, so mVideoView and
 * interstitialAds remain null, and the later handlers test them before use.
 */
package br.com.dina.ui.example;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.elvoza.R;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class VideoViewDemod extends Activity implements AdListener{
    /**
     * The only value that differs from the other player screens; onCreate hands it to
     * setVideoPath.
     */
    private String path = "http://peace.ashttp6.visionip.tv/live/b2b-peace_sky-live-25f-4x3_3/playlist.m3u8";
    private VideoView mVideoView;
    private InterstitialAd interstitialAds = null; 
    AdRequest adr;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        if (!LibsChecker.checkVitamioLibs(this))
            return;

        setContentView(R.layout.videoview);

        mVideoView = findViewById(R.id.surface_view);
        mVideoView.setVideoPath(path);
        mVideoView.setVideoQuality(-16);
        mVideoView.setMediaController(new MediaController(this));
        
        interstitialAds = new InterstitialAd(this, getString(R.string.admob_publisher_id));
        interstitialAds.setAdListener(this);
        adr = new AdRequest(); 
        interstitialAds.loadAd(adr);
        
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Null only if onCreate left early at the library check; otherwise the video layout is
        // refreshed for the new configuration.
        if (mVideoView != null)
            mVideoView.setVideoLayout(1, 0);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // An ad that is still loading is skipped; super.onBackPressed then closes this screen
        // either way.
        if(interstitialAds != null && interstitialAds.isReady()){
        	interstitialAds.show();
        }
        super.onBackPressed();
    }
	@Override
	public void onDismissScreen(Ad ad) {
		
	}
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		
	}
	@Override
	public void onLeaveApplication(Ad ad) {
		
	}
	@Override
	public void onPresentScreen(Ad ad) {
		
	}
	@Override
	public void onReceiveAd(Ad ad) {
		interstitialAds.isReady();
	}
}
