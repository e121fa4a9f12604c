/*
 * Abstract, with only getMessage, unlike AdMob's concrete AdError.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for AdMob (stubs/, README.md). Its ads always fill and show, so it makes no errors.
 */
public abstract class AdError {

    public abstract String getMessage();
}
