/*
 * Wraps the activity_main tree: inflate builds it with no parent, and the constructor takes the
 * root as the DrawerLayout, finds the list and menu button by id, and hands the drawer menu's view
 * to DrawerMenuBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import eldador.oclanda.R;

/** The views of activity_main that MainActivity and its listeners use. */
public final class ActivityMainBinding {
    public final DrawerLayout drawerLayout;
    public final DrawerMenuBinding drawerMenu;
    public final ImageView menuButton;
    public final ListView wallpaperList;

    private ActivityMainBinding(View root) {
        // The layout's root must be a DrawerLayout; any other root type throws ClassCastException
        // here.
        drawerLayout = (DrawerLayout) root;
        drawerMenu = new DrawerMenuBinding(root.findViewById(R.id.drawerMenu));
        menuButton = root.findViewById(R.id.menuButton);
        wallpaperList = root.findViewById(R.id.wallpaperList);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
