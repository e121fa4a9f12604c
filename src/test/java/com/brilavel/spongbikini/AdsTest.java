/*
 * Robolectric tests of when ads show. Ads are counted through the log lines the ad stubs write
 * under the tags AdMob and AppLovin. Each test starts the app through Start.start with a panel
 * JSON, then taps grid cells or sends MainActivity to the background and back.
 */
package com.brilavel.spongbikini;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static final String ADS_ON = "{\"activeAds\": true}";

    /**
     * The ad stand-ins log each ad they show under their network's tag.
     */
    private static int shown(String network) {
        return ShadowLog.getLogsForTag(network).size();
    }

    private static String tap(ActivityController<MainActivity> main, int position) {
        return Start.tap(main.get(), position).getStringExtra("name");
    }

    /**
     * Home, then back to the app.
     */
    private static void leaveAndReturn(ActivityController<MainActivity> main) {
        // The lifecycle callbacks see a stop and then a start, so the count of started activities
        // drops to zero and comes back to one.
        main.pause().stop().restart().resume();
    }

    @Test
    public void everySecondTapShowsAnInterstitialBeforeTheSkin() throws Exception {
        ActivityController<MainActivity> main = Start.start(ADS_ON);
        assertEquals("Rose", tap(main, 0));
        // The first tap opens the skin directly, with no ad.
        assertEquals(0, shown("AdMob") + shown("AppLovin"));
        assertEquals("Luna", tap(main, 1));
        assertEquals(1, shown("AdMob"));
        // AdMob's next ad has not loaded yet, so the fourth tap falls back to AppLovin.
        tap(main, 2);
        assertEquals("Ivy", tap(main, 3));
        assertEquals(1, shown("AdMob"));
        assertEquals(1, shown("AppLovin"));
        // This calls MainActivity's AppLovin listener by hand as if the display had failed; the
        // test expects the skin of the last tap, Ivy, to open anyway.
        main.get().onAdDisplayFailed(null, null);
        assertEquals("Ivy", shadowOf(main.get()).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void appOpenAdShowsOnReturnToTheForegroundThenLoadsTheNext() throws Exception {
        ActivityController<MainActivity> main = Start.start(ADS_ON);
        assertEquals(0, shown("AdMob"));
        leaveAndReturn(main);
        assertEquals("AppOpenAd shown on MainActivity", ShadowLog.getLogsForTag("AdMob").get(0).msg);
        // The first show cleared the ad, and its reload is only posted to the main looper, so this
        // return shows nothing. Idling the looper delivers the new ad, and the next return shows
        // it.
        leaveAndReturn(main);
        assertEquals(1, shown("AdMob"));
        shadowOf(Looper.getMainLooper()).idle();
        leaveAndReturn(main);
        assertEquals(2, shown("AdMob"));
    }

    @Test
    public void noAdWhenThePanelTurnsAdsOffOrForPremium() throws Exception {
        ActivityController<MainActivity> main = Start.start("{\"activeAds\": false}");
        // First the panel turns ads off, then premium skips them.
        for (int round = 0; round < 2; round++) {
            tap(main, 0);
            assertEquals("Luna", tap(main, 1));
            leaveAndReturn(main);
            main.pause().stop().destroy();
            main = Start.start(ADS_ON);
            // Premium is set after startup, so round two expects no ads even though this panel
            // turns ads on.
            main.get().getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit()
                    .putBoolean("premium", true).commit();
        }
        assertEquals(0, shown("AdMob") + shown("AppLovin"));
    }
}
