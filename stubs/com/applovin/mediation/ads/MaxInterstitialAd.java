package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Stand-in for AppLovin MAX (stubs/, README.md): loads fill on the main looper;
 * showing logs the ad, then reports it displayed and hidden.
 */
public class MaxInterstitialAd {

    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Context context) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Reports displayed and hidden at once, while real MAX reports hidden only when the user
     * closes the ad.
     */
    public void showAd(Activity activity) {
        ready = false;
        Log.i("AppLovin", "MaxInterstitialAd shown on " + activity.getLocalClassName());
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
