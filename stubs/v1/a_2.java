package v1;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the pager adapter that the ViewPager stand-in asks for its pages. */
public abstract class a_2 {
    /** The number of pages. */
    public abstract int c();

    /** Makes the page at a position, adds it to the container and returns its key object. */
    public abstract Object e(ViewGroup container, int position);

    /** Removes a page that is no longer kept. */
    public abstract void a(ViewGroup container, Object object);

    /** Whether a view is the page of a key object. */
    public abstract boolean f(View view, Object object);
}
