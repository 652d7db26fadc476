/*
 * Plays one fixed live stream in a Vitamio VideoView with a MediaController, and preloads an
 * interstitial ad shown when the user presses back. onCreate first asks LibsChecker whether the
 * Vitamio libraries are ready. If they are not, it returns before any view or ad exists, leaving
 * both fields null, which is why the later callbacks null-check them.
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

public class VideoViewDemo extends Activity implements AdListener {
    /**
     * Stream address passed to setVideoPath; the four player activities differ only in this value.
     */
    private String path = "rtsp://peace.fms.visionip.tv/live/b2b-peace_asia-live-25f-4x3-sdh_1";
    private VideoView mVideoView;
    AdRequest adr;
    private InterstitialAd interstitialAds = null; 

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
        // Reapplies the video layout after configuration changes the activity handles itself;
        // skipped when onCreate returned early.
        if (mVideoView != null)
            mVideoView.setVideoLayout(1, 0);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
    	// The ad shows only if loading finished; either way super then finishes this activity, so
    	// back always leaves the stream.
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
