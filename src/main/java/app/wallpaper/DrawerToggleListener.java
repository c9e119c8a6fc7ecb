/*
 * Toggles the start-side navigation drawer on a click: when the start drawer is found and open the
 * layout is closed, otherwise the start drawer is opened.
 */
package app.wallpaper;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.ActivityMainBinding;

import com.eldador.oclanda.uiScreens.MainActivity;

public final class DrawerToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityMainBinding binding = activity.binding;
        View drawerView = binding.drawerLayout.e(Gravity.START);
        // Close the start drawer when it is open, otherwise open it.
        if (drawerView != null && DrawerLayout.m(drawerView)) {
            binding.drawerLayout.c();
        } else {
            DrawerLayout drawerLayout = binding.drawerLayout;
            // Looked up again because the first lookup may have been null; only a layout with no
            // start drawer reaches the throw.
            View startDrawer = drawerLayout.e(Gravity.START);
            if (startDrawer == null) {
                // Throws instead of opening nothing, so a layout without a start drawer fails on
                // the first click.
                throw new IllegalArgumentException("No drawer view found with gravity "
                        + DrawerLayout.j(Gravity.START));
            }
            drawerLayout.o(startDrawer);
        }
    }
}
