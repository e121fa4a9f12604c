/*
 * Application subclass that installs multidex before startup, then in onCreate stores itself in a
 * static field for global access through getInstance and creates one AppOpenManager bound to the
 * application.
 */
package com.brilavel.spongbikini;

import android.content.Context;
import android.support.multidex.MultiDex;

import androidx.multidex.MultiDexApplication;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class BaseApp extends MultiDexApplication {

    public static BaseApp baseApp;
    private static AppOpenManager appOpenManager;

    public static BaseApp getInstance() {
        return baseApp;

    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);

    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/brilavel/spongbikini/BaseApp;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        // Until this line runs, getInstance returns null, so callers must not use it before
        // onCreate.
        baseApp = this;
        appOpenManager = new AppOpenManager(this);
    }
}
