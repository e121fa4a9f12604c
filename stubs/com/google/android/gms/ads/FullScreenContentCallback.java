/*
 * Lacks AdMob's click and impression hooks.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for AdMob (stubs/, README.md).
 */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
