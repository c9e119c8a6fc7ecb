/*
 * Each fetch reads the whole URL on a new thread and decodes it with ImageDecoder; on the main
 * thread it sets the view, starts an animated drawable and calls back, and a failure calls back
 * with a null view.
 */
package v9;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;

/**
 * Stand-in for the downloader and GIF loader: a(context) the downloader with its settings a;
 * b(view).c(url).m(callback) fetches an image, shows it on the view (a GIF animates) and calls
 * back on the main thread.
 */
public class i_2 {
    public final f a;

    private i_2(f settings) {
        a = settings;
    }

    public static i_2 a(Context context) {
        return new i_2(f.b(context));
    }

    public static b_2 b(ImageView view) {
        return new b_2(view);
    }

    public interface c_2 {
        void a(Exception error, ImageView result);
    }

    public static class b_2 {
        private final ImageView view;
        private String url;

        b_2(ImageView view) {
            this.view = view;
        }

        public b_2 c(String url) {
            this.url = url;
            return this;
        }

        public void m(c_2 callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try (InputStream stream = new URL(url).openStream()) {
                    Drawable drawable = ImageDecoder.decodeDrawable(
                            ImageDecoder.createSource(ByteBuffer.wrap(stream.readAllBytes())));
                    main.post(() -> {
                        view.setImageDrawable(drawable);
                        if (drawable instanceof Animatable) {
                            ((Animatable) drawable).start();
                        }
                        callback.a(null, view);
                    });
                } catch (Exception e) {
                    main.post(() -> callback.a(e, null));
                }
            }).start();
        }
    }
}
