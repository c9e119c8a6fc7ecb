/*
 * Holds the MainActivity it was built with and overrides three callbacks, g, h and i, each with an
 * empty body, so none of them acts.
 */
package app.wallpaper;

import com.eldador.oclanda.uiScreens.MainActivity;

public final class ActivityResultHandler extends androidx.activity.result.c_2 {
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h(j4.a_2 error) {
    }

    @Override
    public final void i() {
    }
}
