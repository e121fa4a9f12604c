package com.safedk.android.internal;

import android.content.Context;

/**
 * Stand-in for SafeDK (stubs/, README.md): the ad SDKs it would watch are stand-ins too.
 */
public class DexBridge {

    public static void appClassOnCreateBefore(Context context) {
    }
}
