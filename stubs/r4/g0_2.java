package r4;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the native ad loader's builder: the loader it builds brings an ad on the main
 * thread to the listener given to u3 and tells the ad listener given to l2.
 */
public class g0_2 {
    private v5.sx adLoaded;
    private v3 adListener;

    public void u3(v5.sx listener) {
        adLoaded = listener;
    }

    public void e1(v5.hn options) {
    }

    public void l2(v3 listener) {
        adListener = listener;
    }

    public d0 a() {
        // Any request yields a plain Object as the ad, while a real load can fail.
        return request -> new Handler(Looper.getMainLooper()).post(() -> {
            if (adLoaded != null) {
                adLoaded.a.a(new Object());
            }
            if (adListener != null) {
                adListener.a.a();
            }
        });
    }
}
