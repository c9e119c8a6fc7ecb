/*
 * Exercises the viewer's download and set-as icons against the stub server: click waits for the
 * toast that ends each action, then the test checks the saved file or the bitmap the shadow
 * WallpaperManager holds. A GIF instead starts the live wallpaper, whose engine is run on a proxy
 * SurfaceHolder to see a frame drawn.
 */
package com.eldador.oclanda;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.eldador.oclanda.uiScreens.ImageViewActivity;
import com.eldador.oclanda.wallpaperService.AleaService;

import eldador.oclanda.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    @Rule
    public AppRule app = new AppRule();

    static File saved(String name) {
        // The same folder AleaService reads from, so a saved GIF is what the live wallpaper later
        // plays.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Live_Wallpaper/" + name);
    }

    /** Clicks an icon and waits for the toast that ends the download. */
    static void click(ImageViewActivity viewer, int icon, String toast) throws InterruptedException {
        // Resetting first keeps a toast from an earlier action from ending the wait at once.
        ShadowToast.reset();
        viewer.findViewById(icon).performClick();
        AppRule.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void downloadSavesTheImage() throws Exception {
        app.start();
        click(app.open(0), R.id.iconDownload, "Image saved successfully");
        // Opening position 0 must save sunset.jpg with exactly the bytes of the stub file it was
        // served from.
        assertArrayEquals(Files.readAllBytes(new File("stubs/images/nature/sunset.jpg").toPath()),
                Files.readAllBytes(saved("sunset.jpg").toPath()));
    }

    @Test
    public void afterASwipeTheDownloadIsTheImageInView() throws Exception {
        app.start();
        ImageViewActivity viewer = app.open(0);
        // The swipe moves to the next page, so the download must take that page's forest.png and
        // not the image first opened.
        ViewerTest.swipe(ViewerTest.pager(viewer), 300, 20);
        click(viewer, R.id.iconDownload, "Image saved successfully");
        assertTrue(saved("forest.png").exists());
        assertFalse(saved("sunset.jpg").exists());
    }

    @Test
    public void setAsOnAJpgAppliesIt() throws Exception {
        app.start();
        click(app.open(3), R.id.iconSetAs, "Applied successfully");
        // The shadow keeps the applied bitmap, so checking its width shows the fetched image was
        // decoded and set.
        assertEquals(140, shadowOf(WallpaperManager.getInstance(app.main)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    @Test
    public void anImageThatCannotBeFetchedIsNeitherAppliedNorSaidSaved() throws Exception {
        // Appending missing/ sends every image request to a path the stub server lacks, so both
        // actions must report failure.
        ImageViewActivity.imagesUrl = app.server.url() + "missing/";
        app.start();
        ImageViewActivity viewer = app.open(3);
        viewer.findViewById(R.id.iconSetAs).performClick();
        AppRule.waitFor(() -> ShadowToast.showedToast("Failed to apply"));
        viewer.findViewById(R.id.iconDownload).performClick();
        AppRule.waitFor(() -> ShadowToast.showedToast("Failed to save"));
        assertFalse(ShadowToast.showedToast("Applied successfully") || ShadowToast.showedToast("Image saved successfully"));
        assertNull(shadowOf(WallpaperManager.getInstance(app.main)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void setAsOnAGifStartsTheLiveWallpaperThatPlaysIt() throws Exception {
        app.start();
        ImageViewActivity viewer = app.open(2);
        viewer.findViewById(R.id.iconSetAs).performClick();
        // The intent is not started at once, so the test waits until one is recorded before
        // reading it.
        AppRule.waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent intent = shadowOf(viewer).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", intent.getAction());
        assertEquals(AleaService.class.getName(), ((android.content.ComponentName) intent.getParcelableExtra(
                "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT")).getClassName());

        Bitmap screen = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The proxy answers lockCanvas with a canvas over the 40 by 40 bitmap and null to every
        // other call; besides lockCanvas the engine only calls unlockCanvasAndPost.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("lockCanvas") ? new Canvas(screen) : null);
        WallpaperService.Engine engine = Robolectric.setupService(AleaService.class).onCreateEngine();
        // onSurfaceCreated decodes the saved GIF and draws once synchronously, so the pixel can be
        // read without idling the looper.
        engine.onSurfaceCreated(holder);
        assertEquals("the GIF's first frame", 0xFF005AC8, screen.getPixel(2, 2));
    }
}
