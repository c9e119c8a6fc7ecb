/*
 * Drawers here only switch between VISIBLE and GONE, with no sliding, scrim or listener calls as
 * in the real DrawerLayout.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the drawer layout: a child whose layout_gravity is a side is a drawer, shown while
 * open and gone while closed.
 */
public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The drawer child with this gravity, or null. */
    public View e(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY && (childGravity & gravity) == gravity) {
                return child;
            }
        }
        return null;
    }

    public static boolean m(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes the start drawer. */
    public void c() {
        View drawer = e(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    public void o(View drawer) {
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    public static String j(int gravity) {
        return (gravity & Gravity.START) == Gravity.START ? "START" : "0x" + Integer.toHexString(gravity);
    }
}
