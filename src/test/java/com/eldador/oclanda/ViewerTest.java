/*
 * Robolectric checks of the image viewer: helpers find its pager, wait for the page in view to
 * load, fake a swipe or a shake, and tests check the page index, drawables, toasts, finishing and
 * downloads.
 */
package com.eldador.oclanda;

import android.hardware.Sensor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.eldador.oclanda.uiScreens.ImageViewActivity;

import eldador.oclanda.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    @Rule
    public AppRule app = new AppRule();

    static ViewPager pager(ImageViewActivity viewer) {
        return viewer.findViewById(R.id.image_slider);
    }

    /** Waits for the page in view to load, and returns its image. */
    static ImageView shown(ImageViewActivity viewer) throws InterruptedException {
        // Loading is over once AppRule.first finds no ProgressBar under the pager.
        AppRule.waitFor(() -> AppRule.first(pager(viewer), ProgressBar.class) == null);
        return AppRule.first(pager(viewer), ImageView.class);
    }

    static void swipe(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        // Down at fromX, up at toX 100 ms later; 300 to 20 moves -280 pixels, a swipe to the next
        // page.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    static void shake(ImageViewActivity viewer) throws InterruptedException {
        Thread.sleep(250);
        // An x reading of 20 with y and z at 0 goes straight to onSensorChanged, with no sensor
        // manager involved.
        viewer.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{20, 0, 0}).build());
    }

    @Test
    public void pagesShowTheirImagesAndASwipeShowsTheNext() throws Exception {
        app.start();
        ImageViewActivity viewer = app.open(2);
        assertNotNull("GIF", shown(viewer).getDrawable());
        // From page 2 the swipe lands on page 3, whose JPEG must decode at 140 pixels wide.
        swipe(pager(viewer), 300, 20);
        assertEquals(3, pager(viewer).getCurrentItem());
        assertEquals("mountain.jpg is 140 wide", 140, shown(viewer).getDrawable().getIntrinsicWidth());
        ViewGroup pages = pager(viewer);
        // Every page the pager keeps, not only the one in view, must hide its loading view.
        for (int i = 0; i < pages.getChildCount(); i++) {
            assertEquals(View.GONE, pages.getChildAt(i).findViewById(R.id.loading).getVisibility());
        }
    }

    @Test
    public void aMissingImageToastsItsReason() throws Exception {
        // Set before start so that every image URL points under a missing path of the test server
        // and loading fails.
        ImageViewActivity.imagesUrl = app.server.url() + "missing/";
        app.start();
        shown(app.open(0));
        assertEquals("Image not cached", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShakeMovesOnePageAndTheBackIconFinishes() throws Exception {
        app.start();
        ImageViewActivity viewer = app.open(0);
        shake(viewer);
        assertEquals(1, pager(viewer).getCurrentItem());
        viewer.findViewById(R.id.iconBack).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aShakeOnTheLastImageKeepsItsDownload() throws Exception {
        app.start();
        // Index 3 is the last of four images, so the shake has no next page; the download
        // afterwards must still save that page's mountain.jpg.
        ImageViewActivity viewer = app.open(3);
        shake(viewer);
        DownloadTest.click(viewer, R.id.iconDownload, "Image saved successfully");
        assertTrue(DownloadTest.saved("mountain.jpg").exists());
    }
}
