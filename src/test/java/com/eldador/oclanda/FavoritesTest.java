/*
 * Checks that the heart icon shows and changes the favorite state of the page in view by reading a
 * pixel at the icon's middle, and that a favorite outlives the viewer that added it.
 */
package com.eldador.oclanda;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.eldador.oclanda.uiScreens.ImageViewActivity;

import eldador.oclanda.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    static final int FAVORITE = 0xFFE53935;

    @Rule
    public AppRule app = new AppRule();

    /** The colour at the heart's middle: red for a favorite, grey for none. */
    static int heart(ImageViewActivity viewer) {
        ImageView icon = viewer.findViewById(R.id.iconFav);
        // Assumes the icon holds a BitmapDrawable big enough for a pixel at 24, 24; any other
        // drawable type throws ClassCastException.
        return ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(24, 24);
    }

    @Test
    public void theHeartAddsThenRemovesTheImageInView() throws Exception {
        app.start();
        ImageViewActivity viewer = app.open(0);
        viewer.findViewById(R.id.iconFav).performClick();
        assertEquals(FAVORITE, heart(viewer));
        viewer.findViewById(R.id.iconFav).performClick();
        assertNotEquals(FAVORITE, heart(viewer));
        assertEquals("Removed sunset.jpg", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFavoriteIsKeptAcrossScreensAndTheIconFollowsThePage() throws Exception {
        app.start();
        ImageViewActivity viewer = app.open(1);
        viewer.findViewById(R.id.iconFav).performClick();
        viewer.findViewById(R.id.iconBack).performClick();
        // Destroying the first viewer before opening another shows the favorite comes from
        // storage, not from the old screen's state.
        app.viewer.pause().stop().destroy();
        viewer = app.open(0);
        assertNotEquals(FAVORITE, heart(viewer));
        // Page 1 was marked, so of pages 0, 1 and 2 only the middle one shows the favorite colour.
        ViewerTest.swipe(ViewerTest.pager(viewer), 300, 20);
        assertEquals(FAVORITE, heart(viewer));
        ViewerTest.swipe(ViewerTest.pager(viewer), 300, 20);
        assertNotEquals(FAVORITE, heart(viewer));
    }
}
