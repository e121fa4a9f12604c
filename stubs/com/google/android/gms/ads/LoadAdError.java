package com.google.android.gms.ads;

/**
 * Stand-in for AdMob (stubs/, README.md).
 */
public abstract class LoadAdError extends AdError {
}
