package b6;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent information: the status lives in a.b under "consent_status", 2
 * (required) while unknown and 3 (obtained) once the form is answered.
 */
public class u0_2 {
    public final a_2 a;

    public u0_2(Context context) {
        a = new a_2(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
        if (!a.b.contains("consent_status")) {
            a.b.edit().putInt("consent_status", 2).apply();
        }
    }

    /** Loads the consent form and hands it to the listener on the main thread. */
    public void b(Activity activity, f8.g_2 listener) {
        l_2 form = new l_2(activity, this);
        new Handler(Looper.getMainLooper()).post(() -> listener.a(form));
    }

    public static class a_2 {
        public final SharedPreferences b;

        a_2(SharedPreferences preferences) {
            b = preferences;
        }
    }
}
