/*
 * Shows a full-screen app-open ad each time the app comes back to the foreground. The constructor
 * registers this object for every activity's lifecycle events and starts the first load.
 * onActivityStarted counts started activities and calls showAdIfAvailable only when the count goes
 * from none to one. Showing an ad clears the held ad, and a dismissal or a failed show loads the
 * next one, so at most one ad is held at a time.
 */
package com.brilavel.spongbikini;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads an AdMob app-open ad and shows it when the app comes back to the foreground, behind the
 * same gates as MainActivity.showAds(): not premium, and the panel with ads on.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";

    private final Application application;
    /**
     * The loaded ad waiting to be shown: null until a load succeeds, and null again once it has
     * shown or failed to show.
     */
    private AppOpenAd appOpenAd;
    private int startedActivities = 0;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    private void loadAd() {
        // The load is asynchronous and the ad arrives later in onAdLoaded, so a return to the
        // foreground before then shows nothing.
        AppOpenAd.load(application, AD_UNIT_ID, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    private void showAdIfAvailable(Activity activity) {
        // Premium and the panel are read on every call, so a change to either takes effect at the
        // next return to the foreground.
        boolean premium = application.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE)
                .getBoolean("premium", false);
        if (appOpenAd == null || premium
                || LoadingActivity.panel == null || !LoadingActivity.panel.isActiveAds()) {
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // The ad is cleared as soon as it shows, so another return to the foreground
                // before the reload finishes can't show the same ad again.
                appOpenAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                loadAd();
            }
        });
        appOpenAd.show(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Started activities going from none to one means the app came back to the foreground.
        if (startedActivities++ == 0) {
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // This pairs with the increment in onActivityStarted. When one activity opens another, the
        // new one starts before the old one stops, so the count goes 1, 2, 1 and moving between
        // screens shows no ad.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
