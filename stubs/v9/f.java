package v9;

import android.content.Context;

/** Stand-in for the downloader's settings: d the application context. */
public class f {
    public final Context d;

    private f(Context context) {
        d = context.getApplicationContext();
    }

    public static f b(Context context) {
        return new f(context);
    }
}
