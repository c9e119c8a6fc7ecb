/*
 * Looks up the dark-mode switch and the share and rate texts under the drawer menu's root and
 * keeps the root too; an id absent from that subtree leaves its field null.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import eldador.oclanda.R;

/** The views of drawer_menu. */
public final class DrawerMenuBinding {
    public final View root;
    public final Switch darkModeSwitch;
    public final TextView shareApp;
    public final TextView rateApp;

    public DrawerMenuBinding(View root) {
        this.root = root;
        darkModeSwitch = root.findViewById(R.id.darkModeSwitch);
        shareApp = root.findViewById(R.id.shareApp);
        rateApp = root.findViewById(R.id.rateApp);
    }
}
