package v5;

import android.util.Log;

/** Stand-in for the ads SDK's log. */
public class f40 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
