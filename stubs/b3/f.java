package b3;

import android.view.View;

/** Stand-in for the view-binding helper that looks a view up by id. */
public class f {
    public static View d(View root, int id) {
        return root.findViewById(id);
    }
}
