package com.google.android.gms.ads;

/**
 * Stand-in for AdMob (stubs/, README.md).
 */
public abstract class AdListener {

    /**
     * The only hook here; AdMob's AdListener has more.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
