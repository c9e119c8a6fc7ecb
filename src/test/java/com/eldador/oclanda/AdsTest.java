/*
 * Checks when the viewer shows ad content: the ad label after a favorite click, a native-ad page
 * after enough page changes, and the ad label at a fixed count of page changes. AppRule.idle runs
 * the main looper so that loads can finish between steps.
 */
package com.eldador.oclanda;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.eldador.oclanda.uiScreens.ImageViewActivity;

import eldador.oclanda.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void addingAFavoriteShowsTheAdLabelOnceItsInterstitialLoaded() throws Exception {
        app.start();
        ImageViewActivity viewer = app.open(0);
        // Idling before the click lets the interstitial load first, which the label depends on.
        AppRule.idle();
        viewer.findViewById(R.id.iconFav).performClick();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.tvShowingAd).getVisibility());
        assertEquals("Ad", ((android.widget.TextView) viewer.findViewById(R.id.ad_view)).getText().toString());
    }

    @Test
    public void after23PageChangesTheNextNewPageIsANativeAd() throws Exception {
        app.start();
        ViewPager pager = ViewerTest.pager(app.open(0));
        for (int change = 1; change <= 23; change++) {
            // change % 2 alternates pages 0 and 1, so each step is a page change yet no unseen
            // page is reached.
            pager.setCurrentItem(change % 2);
            assertNull(pager.findViewById(R.id.adHolder));
        }
        // Page 2 is the first unseen page, which after 23 changes must be the ad page; its spinner
        // stays until idling lets the ad load and the page's listener hide it.
        pager.setCurrentItem(2);
        View adPage = (View) pager.findViewById(R.id.adHolder).getParent();
        assertEquals(View.VISIBLE, adPage.findViewById(R.id.loading).getVisibility());
        AppRule.idle();
        assertEquals(View.GONE, adPage.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void theSliderAdLabelShowsOnTheSeventhPageChangeAndNotTheEighth() throws Exception {
        app.start();
        ImageViewActivity viewer = app.open(0);
        AppRule.idle();
        ViewPager pager = ViewerTest.pager(viewer);
        View label = viewer.findViewById(R.id.tvShowingAd);
        for (int change = 1; change <= 7; change++) {
            pager.setCurrentItem(change % 2);
            assertEquals(change == 7 ? View.VISIBLE : View.GONE, label.getVisibility());
        }
        // The label is hidden by hand so the eighth change can show whether it comes back.
        label.setVisibility(View.GONE);
        AppRule.idle();
        pager.setCurrentItem(0);
        assertEquals(View.GONE, label.getVisibility());
    }
}
