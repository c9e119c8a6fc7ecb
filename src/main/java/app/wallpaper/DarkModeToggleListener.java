/*
 * On a click, copies the drawer's dark-mode switch state into default shared preferences and into
 * g.g_2.x, then recreates the activity.
 */
package app.wallpaper;

import android.app.UiModeManager;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import app.databinding.ActivityMainBinding;

import com.eldador.oclanda.uiScreens.MainActivity;

public final class DarkModeToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    public DarkModeToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityMainBinding binding = activity.binding;
        // Checked stores true and passes MODE_NIGHT_YES to g.g_2.x. Unchecked stores false and
        // passes MODE_NIGHT_NO. The key must match wherever it is read.
        if (binding.drawerMenu.darkModeSwitch.isChecked()) {
            // apply writes to disk in the background, but the in-memory value changes at once, so
            // the recreated activity already reads the new flag.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            editor.putBoolean("Key_auto_dark_mode", true);
            editor.apply();
            g.g_2.x(UiModeManager.MODE_NIGHT_YES);
        } else {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            editor.putBoolean("Key_auto_dark_mode", false);
            editor.apply();
            g.g_2.x(UiModeManager.MODE_NIGHT_NO);
        }
        // Runs only after both the stored flag and the mode call, so the rebuilt activity starts
        // from the new state.
        activity.recreate();
    }
}
