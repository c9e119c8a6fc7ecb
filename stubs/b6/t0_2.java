package b6;

import android.util.Log;

/** Stand-in for a consent form error: a() reports it. */
public class t0_2 {
    private final String message;
    private final int code;

    public t0_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public void a() {
        Log.w("Consent", code + ": " + message);
    }
}
