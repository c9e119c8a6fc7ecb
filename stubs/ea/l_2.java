package ea;

import android.graphics.Bitmap;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the image loader's load task: downloads the URI, decodes it, keeps it in the memory
 * cache, then shows it and tells the listener on the handler's thread; a failure tells the
 * listener its code (1 I/O, 2 decoding, 4 out of memory, 5 other).
 */
public class l_2 implements Runnable {
    private final g_2 engine;
    private final h_2 info;
    private final Handler handler;

    public l_2(g_2 engine, h_2 info, Handler handler) {
        this.engine = engine;
        this.info = info;
        this.handler = handler;
    }

    @Override
    public void run() {
        e_2 config = engine.a;
        Bitmap bitmap;
        info.g.lock();
        try {
            bitmap = config.i.a(info.d);
            if (bitmap == null) {
                try (InputStream stream = config.j.a(info.a)) {
                    bitmap = config.k.a(stream, info.e.k);
                }
                if (bitmap == null) {
                    fail(2);
                    return;
                }
                if (info.e.i) {
                    config.i.put(info.d, bitmap);
                }
            }
        } catch (IOException e) {
            fail(1);
            return;
        } catch (OutOfMemoryError e) {
            fail(4);
            return;
        } catch (RuntimeException e) {
            fail(5);
            return;
        } finally {
            info.g.unlock();
        }
        Bitmap loaded = bitmap;
        post(() -> {
            // Shows the image even if the view now waits for another URI, and reports NETWORK on a
            // memory-cache hit as well, while the library's task checks for reuse and reports the
            // cache.
            info.e.o.b(loaded, info.b, fa.e_2.NETWORK);
            info.f.d(info.a, info.b.e(), loaded);
        });
    }

    private void fail(int code) {
        post(() -> {
            if (info.e.c != 0) {
                info.b.c(engine.a.a.getDrawable(info.e.c));
            }
            info.f.a(info.a, info.b.e(), new fa.b_2(code));
        });
    }

    private void post(Runnable step) {
        if (handler == null) {
            step.run();
        } else {
            handler.post(step);
        }
    }
}
