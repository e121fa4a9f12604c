/*
 * Shows a three-column grid of skins read from a JSON asset chosen by the bottom navigation tabs,
 * and opens SkinActivity for the tapped item. Every second tap goes through showAds(), which may
 * show an AdMob or AppLovin interstitial whose close or failure callbacks call openSkin() later.
 * The shared fields skinList and clickedPosition connect the tap to that later call. onCreate
 * builds the grid first, then loads a native ad into the banner area, preloads both interstitials
 * and requests the in-app review flow. A new interstitial load starts after each one closes or
 * fails to show.
 */
package com.brilavel.spongbikini;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilavel.spongbikini.adapter.SkinAdapter;
import com.brilavel.spongbikini.model.Skin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class MainActivity extends Activity implements MaxAdListener {

    private RecyclerView recyclerViewSkins;
    private List<Skin> skinList;
    /**
     * Tab index set by the navigation listener: 0 for girls, 1 for boys, 2 for popular.
     */
    private int listSelected = 0;
    /**
     * Counts taps for the life of the activity and is not reset on tab changes. Odd counts open
     * the skin at once and even counts go through showAds(), so taps 1 to 4 run direct, ads,
     * direct, ads.
     */
    private int clickCounter = 0; // To track the number of clicks

    /**
     * Non-null only between a successful load and the moment the ad is shown. showAds() treats
     * null as nothing ready and falls back to AppLovin.
     */
    private InterstitialAd interstitialAdmob;
    /**
     * Replaced by a new instance on every reload, with this activity as its listener.
     */
    private MaxInterstitialAd interstitialAppLovin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        recyclerViewSkins = findViewById(R.id.recyclerView);
        recyclerViewSkins.setLayoutManager(new GridLayoutManager(this, 3));

        BottomNavigationView navigation = findViewById(R.id.bottomNavigationView);


        // The girls list is loaded before any tab is tapped, matching the initial listSelected of
        // 0.
        setListToRecyclerView("girl.json");

        // Each tab rebuilds the adapter from its own asset. Returning true marks the item
        // selected, while an unknown id returns false and leaves the selection as it was.
        navigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.navigation_girls) {
                    setListToRecyclerView("girl.json");
                    listSelected = 0;
                    return true;
                } else if (id == R.id.navigation_boys) {
                    setListToRecyclerView("boy.json");
                    listSelected = 1;
                    return true;
                } else if (id == R.id.navigation_popular) {
                    setListToRecyclerView("pop.json");
                    listSelected = 2;
                    return true;
                }
                return false;
            }
        });


        // Called after the grid is set up, so the grid is in place before any ad or review
        // callback arrives.
        loadNativeAd();

        loadAdmobInterstitial();
        loadApplovinInterstitial();
        showRateUsPrompt();
    }

    /**
     * Replaces skinList and installs a new adapter, so positions from later taps index the new
     * list.
     */
    private void setListToRecyclerView(String file) {
        skinList = loadSkinsFromJson(file);
        SkinAdapter adapter = new SkinAdapter(skinList, this, new SkinAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                clickCounter++;
                // Stored before any ad is shown, because the dismiss callbacks of both ad networks
                // call openSkin() later and read this position.
                clickedPosition = position;
                // With clickCounter at 1 the skin opens directly. At 2, showAds() runs and the
                // skin opens from one of its branches or from an ad callback.
                if (clickCounter % 2 == 0) {
                    showAds();
                    return;
                }

                openSkin();

            }
        });

        recyclerViewSkins.setAdapter(adapter);
    }

    /**
     * Reads the whole asset into a byte array sized by available(), decodes it as UTF-8 and lets
     * Gson map the JSON array to Skin objects. An IOException returns null.
     */
    private List<Skin> loadSkinsFromJson(String file) {
        String json;
        try {
            InputStream is = getAssets().open(file);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<Skin> type, which Gson needs at
        // runtime to build Skin elements.
        Type listType = new TypeToken<List<Skin>>() {
        }.getType();
        return gson.fromJson(json, listType);
    }

    private void loadNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // The inflated view replaces whatever layout_banner held, so a repeat load
                        // shows only the newest ad.
                        LinearLayout layout = findViewById(R.id.layout_banner);
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.my_native_ad, null);

                        populateNativeAdView(nativeAd, adView);
                        layout.removeAllViews();
                        layout.addView(adView);
                    }
                })

                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure the banner area keeps its existing content.
                        Log.e("TAG", "native error" + loadAdError.getMessage());
                    }
                })

                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers each child view with the NativeAdView, fills it from the ad, and calls setNativeAd
     * last so the registered views are bound to this ad.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.secondary));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon is optional in a native ad, so its view is hidden rather than left empty.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Asks Play for a ReviewInfo and launches the flow only if that request succeeds. The empty
     * completion listener means the outcome is not acted on.
     */
    private void showRateUsPrompt() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {

                });
            }
        });
    }

    private void loadAdmobInterstitial() {

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load an ad.
        InterstitialAd.load(this, getString(R.string.admob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Stored so showAds() can find it. The content callback set here decides
                        // what happens after the user sees or closes the ad.
                        interstitialAdmob = interstitialAd;
                        interstitialAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                // Starts the next load before opening the skin, so a later even
                                // tap may find a fresh ad.
                                loadAdmobInterstitial();
                                openSkin();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                interstitialAdmob = null;
                                loadAdmobInterstitial();
                                openSkin();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared once shown because an AdMob interstitial is shown only
                                // once. Until the reload finishes, showAds() falls through to
                                // AppLovin.
                                interstitialAdmob = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Setting null makes showAds() skip AdMob instead of showing a missing ad.
                        interstitialAdmob = null;
                    }
                });
    }

    /**
     * Written by the item listener before any ad logic runs and read by openSkin() on every path.
     */
    int clickedPosition = 0;

    /**
     * clickedPosition indexes skinList as it stands when this runs, so the list must still be
     * the one the click came from.
     */
    private void openSkin() {
        Intent intent = new Intent(this, SkinActivity.class);
        // The extra named position carries the skin's file, not its index.
        intent.putExtra("position", skinList.get(clickedPosition).getFile());
        intent.putExtra("name", skinList.get(clickedPosition).getName());
        startActivity(intent);
    }

    private void loadApplovinInterstitial() {
        // Uses the application context. Each call builds a fresh instance and overwrites the
        // field, dropping the previous one.
        interstitialAppLovin = new MaxInterstitialAd(getString(R.string.applovin_interstitial), getApplicationContext());
        interstitialAppLovin.setListener(this);
        // Preload the ad
        interstitialAppLovin.loadAd();
    }

    /**
     * Readiness is polled through isReady() in showAds(), so nothing is needed here.
     */
    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Hidden means the user closed the ad. A reload starts and then the skin opens, matching
        // the AdMob dismiss path.
        loadApplovinInterstitial();
        openSkin();
    }

    /**
     * A failed load leaves isReady() false, so showAds() opens the skin directly.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // If the ad cannot display, the user still reaches the skin and a new load starts.
        loadApplovinInterstitial();
        openSkin();
    }

    /**
     * Each branch ends in openSkin() or in an ad whose close callback calls it, so a click
     * always reaches the skin screen. The order of checks is premium, then the panel flag, then
     * AdMob before AppLovin. Any exception also falls through to opening the skin.
     */
    private void showAds() {
        try {
            SharedPreferences prefs = getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
            if (prefs.getBoolean("premium", false)) {
                openSkin();
                return;
            }
            // panel is a static field of LoadingActivity. When it is null or isActiveAds() is
            // false, no interstitial is shown.
            if (LoadingActivity.panel != null && LoadingActivity.panel.isActiveAds()) {
                if (interstitialAdmob != null) {
                    interstitialAdmob.show(this);
                } else if (interstitialAppLovin.isReady()) {
                    interstitialAppLovin.showAd(this);
                } else {
                    openSkin();
                }
            } else {
                openSkin();
            }

        } catch (Exception ex) {
            openSkin();
        }

    }
}
