package com.google.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the legacy AdMob SDK's interstitial ad. No network: loadAd has a placeholder ad
 * ready at once, and show() puts it up over the app in AdActivity.
 */
public class InterstitialAd implements Ad {
    private final Activity mActivity;
    private AdListener mAdListener;
    private boolean mReady;

    public InterstitialAd(Activity activity, String adUnitId) {
        mActivity = activity;
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    public void loadAd(AdRequest request) {
        mReady = true;
        if (mAdListener != null)
            mAdListener.onReceiveAd(this);
    }

    public boolean isReady() {
        return mReady;
    }

    public void show() {
        mReady = false;
        mActivity.startActivity(new Intent(mActivity, AdActivity.class));
        if (mAdListener != null)
            mAdListener.onPresentScreen(this);
    }
}
