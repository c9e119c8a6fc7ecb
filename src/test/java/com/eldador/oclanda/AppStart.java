package com.eldador.oclanda;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.eldador.oclanda.uiScreens.ImageViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import eldador.oclanda.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, run by name (mvn test -Dtest=AppStart): launches the app against the stubs'
 * image server, answers the consent form, opens the first wallpaper, and prints what each screen
 * shows and saves a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void start() throws Exception {
        Activity main = app.launch().get();
        show("consent", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRule.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class).performClick();
        show("main", main.getWindow().getDecorView());
        ((ListView) main.findViewById(R.id.wallpaperList)).performItemClick(null, 0, 0);
        Activity viewer = Robolectric.buildActivity(ImageViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View screen = viewer.getWindow().getDecorView();
        AppRule.waitFor(() -> AppRule.first(screen.findViewById(R.id.image_slider), ProgressBar.class) == null);
        show("viewer", screen);
    }

    private static void show(String name, View screen) throws Exception {
        AppRule.screenshot(screen, "target/" + name + ".png");
        System.out.println("== " + name + " ==\n" + AppRule.texts(screen));
        System.out.println("(saved target/" + name + ".png)");
    }
}
