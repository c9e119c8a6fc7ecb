/*
 * Holds the viewer it was built with and gives g, h and i of c_2 empty bodies, so no interstitial
 * event reaching it changes the screen.
 */
package com.eldador.oclanda.uiScreens;

/**
 * Given to the favorite interstitial by ImageViewActivity. Every override ignores its argument.
 */
public final class FavoriteAdCallback extends androidx.activity.result.c_2 {
    public final ImageViewActivity activity;

    public FavoriteAdCallback(ImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h(j4.a_2 error) {
    }

    @Override
    public final void i() {
    }
}
