/*
 * Gson sets activeAds from the JSON, and a missing field leaves it false.
 */
package com.brilavel.spongbikini.model;

/**
 * The ad panel read by LoadingActivity, filled by Gson: whether the app shows ads.
 */
public class Panel {
    private boolean activeAds;

    public boolean isActiveAds() {
        return activeAds;
    }
}
