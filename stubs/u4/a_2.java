package u4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for an interstitial ad: b loads one and hands it to the callback on the main thread. */
public class a_2 {
    public androidx.activity.result.c_2 a;

    public static void b(Context context, String adUnitId, j4.e_2 request, b_2 callback) {
        // Always succeeds here and never calls g, while a real load can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.h(new a_2()));
    }

    /** Keeps the full-screen callback. */
    public void c(androidx.activity.result.c_2 callback) {
        a = callback;
    }
}
