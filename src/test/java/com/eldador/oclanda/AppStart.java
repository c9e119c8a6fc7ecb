/*
 * Captures each screen a user passes through: launch leaves the consent dialog open so it can be
 * shown before its first button is clicked, then the main screen, then the viewer once no visible
 * ProgressBar remains under its slider. show idles the looper, renders the view into a bitmap of
 * its own size, writes it as PNG and prints the visible texts that texts collects.
 */
package com.eldador.oclanda;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import eldador.oclanda.R;

/**
 * The app's start, run by name (mvn -q test -Dtest=AppStart): launches the app against the stubs'
 * image server, answers the consent form as a user does, opens the first wallpaper, and prints the texts of each
 * screen and saves a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void start() throws Exception {
        Activity main = app.launch();
        // Assumes a dialog appeared; with none, getLatestDialog returns null and the test fails
        // here.
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        show("consent", consent);
        AppRule.first(consent, Button.class).performClick();
        show("main", main.getWindow().getDecorView());
        View viewer = app.open(0).getWindow().getDecorView();
        AppRule.waitFor(() -> AppRule.first(viewer.findViewById(R.id.image_slider), ProgressBar.class) == null);
        show("viewer", viewer);
    }

    private static void show(String name, View screen) throws Exception {
        AppRule.idle();
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (target/" + name + ".png) ==\n" + texts(screen));
    }

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Any TextView, Buttons included, yields its text and ends the descent; other views add
        // their visible children's texts in order.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
