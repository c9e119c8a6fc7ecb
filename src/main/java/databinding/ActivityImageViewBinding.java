/*
 * Bundles views of the image viewer that were already found; the constructor only stores what it
 * is handed and looks nothing up, so the caller decides which view fills each field.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

/** The views of activity_image_view that ImageViewActivity uses. */
public final class ActivityImageViewBinding {
    public final ConstraintLayout rootView;
    public final AdView adView;
    public final ImageView iconBack;
    public final ImageView iconDownload;
    public final ImageView iconFav;
    public final ImageView iconSetAs;
    public final ImageView iconShare;
    /**
     * The tests page this by index and by swipe and expect the download and heart icons to follow
     * the page in view.
     */
    public final ViewPager imageSlider;
    /**
     * AdsTest expects this label visible once the favorite interstitial has loaded and on the
     * seventh page change, and hidden on the eighth.
     */
    public final TextView tvShowingAd;

    public ActivityImageViewBinding(ConstraintLayout rootView, AdView adView, ImageView iconBack,
                                    ImageView iconDownload, ImageView iconFav, ImageView iconSetAs,
                                    ImageView iconShare, ViewPager imageSlider, TextView tvShowingAd) {
        this.rootView = rootView;
        this.adView = adView;
        this.iconBack = iconBack;
        this.iconDownload = iconDownload;
        this.iconFav = iconFav;
        this.iconSetAs = iconSetAs;
        this.iconShare = iconShare;
        this.imageSlider = imageSlider;
        this.tvShowingAd = tvShowingAd;
    }
}
