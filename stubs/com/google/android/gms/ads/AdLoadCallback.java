package com.google.android.gms.ads;

/**
 * Stand-in for AdMob (stubs/, README.md).
 */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
