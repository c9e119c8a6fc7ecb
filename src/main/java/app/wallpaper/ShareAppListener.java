/*
 * On a click, closes the drawer and opens a share chooser with a plain-text link to the app's
 * store page, built from the package name.
 */
package app.wallpaper;

import android.content.Intent;
import android.view.View;

import app.databinding.ActivityMainBinding;

import com.eldador.oclanda.uiScreens.MainActivity;

public final class ShareAppListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityMainBinding binding = activity.binding;
        // The drawer closes before the chooser opens, even if starting the chooser then fails.
        binding.drawerLayout.c();
        // Any exception from building or starting the chooser is printed and swallowed, so this
        // click never crashes the activity.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareText = " http://play.google.com/store/apps/details?id=" + activity.getPackageName();
            intent.putExtra(Intent.EXTRA_SUBJECT, "Live Wallpaper");
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            activity.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
