/*
 * Plays a second fixed live stream through the Vitamio VideoView with playback controls, and loads
 * an interstitial ad to show on back. onCreate returns right after the LibsChecker test when the
 * Vitamio libraries are not ready. Neither the video view nor the ad is then created, so
 * onConfigurationChanged and onBackPressed guard against null.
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

public class VideoViewDemob extends Activity implements AdListener{
	/**
	 * Passed to setVideoPath in onCreate; only this address sets this screen apart from the other
	 * players.
	 */
	private String path = "rtsp://peace.fms.visionip.tv/live/b2b-peace_usa-live-25f-4x3-sdh_1";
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
        // Null when onCreate stopped at the library check; otherwise the layout is set again for
        // the new configuration.
        if (mVideoView != null)
            mVideoView.setVideoLayout(1, 0);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Shows the ad only once it has loaded; super.onBackPressed runs in every case, so the
        // stream screen closes.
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
