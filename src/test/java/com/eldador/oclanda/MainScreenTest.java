/*
 * Robolectric checks of the main screen: each test takes a fresh AppRule, drives MainActivity by
 * clicks, back presses or direct callback calls, and reads the outcome from Robolectric shadows,
 * the list's rows or stored preferences.
 */
package com.eldador.oclanda;

import android.content.Intent;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import app.wallpaper.ReviewFlowCallback;

import com.eldador.oclanda.uiScreens.ImageViewActivity;
import com.eldador.oclanda.uiScreens.MainActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import eldador.oclanda.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Counts the list's rows, with no adapter counting as 0 so an unfilled screen reads as empty
     * instead of throwing.
     */
    private int listed(MainActivity main) {
        ListView list = main.findViewById(R.id.wallpaperList);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    @Test
    public void consentFormShowsUntilAnsweredThenTheListShows() throws Exception {
        MainActivity main = app.launch();
        // The unanswered launch shows the form's dialog and an empty list; after start the four
        // wallpapers list.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, listed(main));
        app.start();
        assertEquals(4, listed(app.main));
        // Clears the recorded dialog so the null check proves the second launch showed no form.
        ShadowDialog.reset();
        assertEquals(4, listed(app.launch()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void menuButtonOpensAndClosesTheDrawer() throws Exception {
        MainActivity main = app.start();
        View drawer = main.findViewById(R.id.drawerMenu);
        main.findViewById(R.id.menuButton).performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // Closing is expected to leave the drawer GONE, not INVISIBLE.
        main.findViewById(R.id.menuButton).performClick();
        assertEquals(View.GONE, drawer.getVisibility());
    }

    @Test
    public void darkModeIsStoredAndAppliedAfterTheRecreate() throws Exception {
        app.start().findViewById(R.id.darkModeSwitch).performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app.main).getBoolean("Key_auto_dark_mode", false));
        // Lets the queued recreate run; assertNotSame proves controller now holds a new instance.
        AppRule.idle();
        MainActivity again = (MainActivity) app.controller.get();
        assertNotSame(app.main, again);
        assertTrue(again.binding.drawerMenu.darkModeSwitch.isChecked());
        // The mask keeps only the night bits of uiMode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                again.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void shareAndRateOpenTheirIntents() throws Exception {
        MainActivity main = app.start();
        main.findViewById(R.id.shareApp).performClick();
        // The click starts a chooser, so the send intent is read from its EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=eldador.oclanda"));
        main.findViewById(R.id.rateApp).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=eldador.oclanda",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAsksForAReviewOnceThenLeaves() throws Exception {
        MainActivity main = app.start();
        main.onBackPressed();
        // The first back press asks for a review instead of leaving; idle lets that request reach
        // the review activity's start.
        AppRule.idle();
        Intent review = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        assertFalse(main.isFinishing());
        // Running the dialog activity with this intent completes the review flow, so the next back
        // press finishes.
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, review).setup();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aFailedReviewRequestFinishesTheTask() throws Exception {
        MainActivity main = app.start();
        // Complete (c) with a failure (e), so b() returns false.
        e8.n_2<Object> failed = new e8.n_2<>();
        failed.c = true;
        failed.e = new Exception("no review");
        new ReviewFlowCallback(main, new b8.e_2(main)).a(failed);
        assertTrue(main.isFinishing());
    }

    @Test
    public void tappingAWallpaperOpensTheViewerOnIt() throws Exception {
        ((ListView) app.start().findViewById(R.id.wallpaperList)).performItemClick(null, 2, 2);
        Intent viewer = shadowOf(app.main).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(2, viewer.getIntExtra("POSITION_ID", -1));
        assertEquals("waves.gif", viewer.getStringArrayExtra("IMAGE_ARRAY")[2]);
        assertEquals("animated", viewer.getStringArrayExtra("IMAGE_CATNAME")[2]);
    }
}
