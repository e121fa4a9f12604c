/*
 * Robolectric tests of the launcher storing or clearing the panel, the three tab lists in the
 * grid, taps opening the skin screen, the native-ad banner and the rate prompt. Every test after
 * the first starts with no panel served, so the panel is null.
 */
package com.brilavel.spongbikini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherLoadsThePanelThenOpensMainActivity() throws Exception {
        Start.start("{\"activeAds\": true}");
        assertTrue(LoadingActivity.panel.isActiveAds());
        // Nothing is served, so the read fails. Start also resets the panel first, so this check
        // can't pass on a value left over from an earlier test.
        Start.start(null);
        assertNull(LoadingActivity.panel);
    }

    @Test
    public void tabsSwitchTheGridBetweenTheThreeLists() throws Exception {
        MainActivity main = Start.start(null).get();
        // Start.names reads only the cells that were laid out, so these lists hold what fits in
        // Start.grid's 1080 by 1920 frame.
        assertEquals(3, ((GridLayoutManager) Start.grid(main).getLayoutManager()).getSpanCount());
        assertEquals(List.of("Rose", "Luna", "Mia", "Ivy"), Start.names(main));
        assertNotNull(((ImageView) Start.grid(main).findViewById(R.id.skin_image)).getDrawable());
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigationView);
        navigation.setSelectedItemId(R.id.navigation_boys);
        assertEquals(List.of("Max", "Leo", "Sam", "Finn"), Start.names(main));
        navigation.setSelectedItemId(R.id.navigation_popular);
        assertEquals(List.of("Knight", "Pirate", "Robot", "Ninja"), Start.names(main));
        navigation.setSelectedItemId(R.id.navigation_girls);
        assertEquals("Rose", Start.names(main).get(0));
    }

    @Test
    public void tapsOpenTheTappedSkinOfTheShownTab() throws Exception {
        MainActivity main = Start.start(null).get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_boys);
        // Position 1 on the boys tab must be Leo, which shows that taps use the list of the tab on
        // screen rather than the first tab's list.
        Intent intent = Start.tap(main, 1);
        assertEquals(SkinActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the skin screen from the captured intent, as the system would launch it.
        SkinActivity skin = Robolectric.buildActivity(SkinActivity.class, intent).setup().get();
        assertEquals("Leo", text(skin.getWindow().getDecorView(), R.id.skin_name));
        assertNotNull(((ImageView) skin.findViewById(R.id.ivSkin)).getDrawable());
        assertEquals("Max", Start.tap(main, 0).getStringExtra("name"));
        assertEquals("Finn", Start.tap(main, 3).getStringExtra("name"));
    }

    @Test
    public void theBannerShowsTheLoadedNativeAd() throws Exception {
        MainActivity main = Start.start(null).get();
        LinearLayout banner = main.findViewById(R.id.layout_banner);
        assertEquals(1, banner.getChildCount());
        View ad = (NativeAdView) banner.getChildAt(0);
        assertEquals("Test ad", text(ad, R.id.primary));
        // The stub AdLoader puts the ad unit id in the body, so the secondary line must equal the
        // admob_native string; this proves which unit the banner loaded.
        assertEquals(main.getString(R.string.admob_native), text(ad, R.id.secondary));
        assertEquals("Install", text(ad, R.id.cta));
        assertNotNull(((ImageView) ad.findViewById(R.id.icon)).getDrawable());
    }

    @Test
    public void theRatePromptShowsNothingWithoutAPlayStore() throws Exception {
        // The test expects startup to open no activity when there is no Play Store app, as under
        // Robolectric.
        assertNull(shadowOf(Start.start(null).get()).getNextStartedActivity());
    }
}
