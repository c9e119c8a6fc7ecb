/*
 * Carries one static flag any class may read or set; instances hold no state.
 */
package com.eldador.oclanda.utils;

/** Manages the app-open ad; interstitialRequested is set while an interstitial is asked for. */
public class AppOpenAdManager {
    public static boolean interstitialRequested;
}
