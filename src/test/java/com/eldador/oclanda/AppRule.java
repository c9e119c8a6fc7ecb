/*
 * Gives each test a running stub image server whose url replaces ImageViewActivity.imagesUrl, then
 * drives the app through Robolectric: launch sets up the launcher activity, start also clicks
 * through the latest dialog, and open taps a list row and builds the viewer from the intent that
 * tap recorded. after closes the shared favorites database and stops the server so nothing carries
 * into the next test.
 */
package com.eldador.oclanda;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.eldador.oclanda.uiScreens.ImageViewActivity;
import com.eldador.oclanda.uiScreens.MainActivity;

import database.FavoriteRepository;

import eldador.oclanda.R;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ImageServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points the app at the stubs' image server and starts it as a user does. */
public class AppRule extends ExternalResource {
    public ImageServer server;
    public MainActivity main;
    public ActivityController<? extends Activity> controller;
    public ActivityController<ImageViewActivity> viewer;

    @Override
    protected void before() throws IOException {
        server = new ImageServer(new File("stubs/images"));
        // Reset before every test, so a test that points it elsewhere affects only itself.
        ImageViewActivity.imagesUrl = server.url();
    }

    @Override
    protected void after() {
        // Connection keeps its database in a static field; closing it makes the next test open a
        // fresh one.
        FavoriteRepository.Connection.INSTANCE.close();
        server.stop();
    }

    /** Starts the activity that the manifest's launcher intent names and answers the consent form. */
    public MainActivity start() throws Exception {
        launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            // The first visible Button in the dialog is clicked, whatever its label.
            first(consent.getWindow().getDecorView(), Button.class).performClick();
        }
        return main;
    }

    /** Starts the activity that the manifest's launcher intent names. */
    public MainActivity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the manifest rather than being named, and the cast below throws if
        // the launcher is not MainActivity.
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup();
        main = (MainActivity) controller.get();
        idle();
        return main;
    }

    /** Taps a wallpaper in the list and starts the viewer it asks for. */
    public ImageViewActivity open(int position) {
        ((ListView) main.findViewById(R.id.wallpaperList)).performItemClick(null, position, position);
        viewer = Robolectric.buildActivity(ImageViewActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        return viewer.get();
    }

    public static void idle() {
        // Runs every main-looper task due within the next 100 ms of Robolectric's clock, not real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of a 50 ms real sleep give the ten seconds; each round also advances the
        // looper clock by 100 ms, so worker threads get real time and their posts to the main
        // thread get run.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The first shown view of a type under a shown view, or null. */
    public static <T extends View> T first(View view, Class<T> type) {
        // An invisible view ends that branch with null even if it matches, so hidden subtrees are
        // skipped; a visible match is returned without searching inside it.
        if (view.getVisibility() != View.VISIBLE || type.isInstance(view)) {
            return view.getVisibility() == View.VISIBLE ? type.cast(view) : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
