package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/**
 * Stand-in for AdMob (stubs/, README.md).
 */
public class InterstitialAd extends FullScreenAd {

    public static void load(Context context, String adUnitId,
                            AdRequest adRequest, InterstitialAdLoadCallback callback) {
        // Always fills and ignores its arguments, unlike AdMob.
        fill(callback, new InterstitialAd());
    }
}
