/*
 * Checks the viewer's share icon: a JPEG is offered through a content URI that reads back the
 * fixture file's exact bytes, while a PNG is refused with a toast and starts nothing.
 */
package com.eldador.oclanda;

import android.content.Intent;
import android.net.Uri;

import com.eldador.oclanda.uiScreens.ImageViewActivity;

import eldador.oclanda.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void shareOffersTheDownloadedImage() throws Exception {
        app.start();
        ImageViewActivity viewer = app.open(0);
        viewer.findViewById(R.id.iconShare).performClick();
        // The share finishes asynchronously, so this polls with peek, which leaves the intent for
        // the read below.
        AppRule.waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // Reading the URI back must yield the bytes of the fixture file for image 0.
        try (InputStream in = viewer.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(new File("stubs/images/nature/sunset.jpg").toPath()), in.readAllBytes());
        }
    }

    @Test
    public void aPngIsNotShared() throws Exception {
        app.start();
        ImageViewActivity viewer = app.open(1);
        viewer.findViewById(R.id.iconShare).performClick();
        assertEquals("This image is not supported", ShadowToast.getTextOfLatestToast());
        // Null means no activity was started.
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }
}
