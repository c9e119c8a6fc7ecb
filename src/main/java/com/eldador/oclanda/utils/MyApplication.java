/*
 * Sets the static ad switch and manager in onCreate, which runs before any activity, so
 * MainActivity can rely on adsEnabled being set.
 */
package com.eldador.oclanda.utils;

import android.app.Application;

/** The application: ads are on, with the app-open ad manager set up. */
public class MyApplication extends Application {
    public static boolean adsEnabled;
    public static AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        adsEnabled = true;
        appOpenAdManager = new AppOpenAdManager();
    }
}
