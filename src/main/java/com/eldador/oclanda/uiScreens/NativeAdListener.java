package com.eldador.oclanda.uiScreens;

/** The ad listener of the viewer's native-ad page; the page's own listener hides its spinner. */
public final class NativeAdListener extends j4.c_2 {
}
