package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX (stubs/, README.md).
 */
public interface MaxAd {
}
