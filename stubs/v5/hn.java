/*
 * Takes every native ad option and keeps none.
 */
package v5;

/** Stand-in for the native ad options. */
public class hn {
    public hn(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, r4.t3_2 videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio, int swipeGesture, boolean swipeToClick) {
    }
}
