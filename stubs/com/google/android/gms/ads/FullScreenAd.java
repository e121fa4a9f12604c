package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for AdMob (stubs/, README.md), what its full-screen ads share: loads fill on the
 * main looper; showing logs the ad, then reports it shown and dismissed.
 */
public abstract class FullScreenAd {

    private FullScreenContentCallback callback;

    protected static <AdT> void fill(AdLoadCallback<AdT> loadCallback, AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Reports shown and dismissed at once, while AdMob dismisses only when the user closes the ad.
     */
    public void show(Activity activity) {
        Log.i("AdMob", getClass().getSimpleName() + " shown on " + activity.getLocalClassName());
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
