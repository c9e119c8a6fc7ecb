package app.wallpaper;

import com.eldador.oclanda.uiScreens.MainActivity;

public final class ActivityResultAdapter extends u4.b_2 {
    public final MainActivity activity;

    public ActivityResultAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void g(j4.i_2 event) {
    }

    @Override
    public final void h(Object ad) {
        // ad must be a u4.a_2. The handler it gets holds this same activity.
        ((u4.a_2) ad).c(new ActivityResultHandler(activity));
    }
}
