package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for AdMob (stubs/, README.md): loads fill on the main looper with a test ad, so
 * the ad listener, told only of failures, is never called.
 */
public class AdLoader {

    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;

    private AdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        // Always fills, with the ad unit id as the body, while AdMob can fail to fill.
        NativeAd ad = new NativeAd("Test ad", adUnitId, "Install",
                new NativeAd.Image(new ColorDrawable(Color.rgb(66, 133, 244))));
        new Handler(Looper.getMainLooper()).post(() -> onNativeAdLoadedListener.onNativeAdLoaded(ad));
    }

    public static class Builder {
        private final AdLoader adLoader;

        public Builder(Context context, String adUnitId) {
            adLoader = new AdLoader(adUnitId);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            adLoader.onNativeAdLoadedListener = listener;
            return this;
        }

        /**
         * Drops the listener, while AdMob calls it on load events.
         */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return adLoader;
        }
    }
}
