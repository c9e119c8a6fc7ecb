package ea;

import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for the image loader's request: URI, view, size, cache key, options, listener, lock. */
public class h_2 {
    public final String a;
    public final ka.b_2 b;
    public final fa.d_2 c;
    public final String d;
    public final c_2 e;
    public final b8.f f;
    public final ReentrantLock g;

    public h_2(String uri, ka.b_2 imageAware, fa.d_2 targetSize, String memoryCacheKey, c_2 options,
               b8.f listener, ReentrantLock lock) {
        a = uri;
        b = imageAware;
        c = targetSize;
        d = memoryCacheKey;
        e = options;
        f = listener;
        g = lock;
    }
}
