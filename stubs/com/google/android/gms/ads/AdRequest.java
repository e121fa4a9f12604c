package com.google.android.gms.ads;

/**
 * Stand-in for AdMob (stubs/, README.md).
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
