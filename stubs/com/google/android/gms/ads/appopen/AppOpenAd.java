package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/**
 * Stand-in for AdMob (stubs/, README.md).
 */
public class AppOpenAd extends FullScreenAd {

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    public static void load(Context context, String adUnitId,
                            AdRequest adRequest, AppOpenAdLoadCallback callback) {
        // Always fills and ignores the unit id and request, unlike AdMob.
        fill(callback, new AppOpenAd());
    }
}
