package ea;

import android.content.Context;
import android.content.res.Resources;

import java.util.concurrent.Executor;

/**
 * Stand-in for the image loader's configuration: a the resources, b the task executor, i the
 * memory cache, j the downloader, k the decoder and m the default display options.
 */
public class e_2 {
    public final Resources a;
    public final Executor b;
    public final da.a_2 i;
    public final ja.a_2 j;
    public final ha.a_2 k;
    public final c_2 m;

    public e_2(a_2 builder) {
        a = builder.a.getResources();
        b = builder.b;
        i = builder.f;
        j = builder.i;
        k = builder.j;
        m = builder.k;
    }

    public static class a_2 {
        public final Context a;
        public Executor b, c;
        public boolean d, e;
        public da.a_2 f;
        public ca.b_2 g;
        public androidx.lifecycle.i0_2 h;
        public ja.a_2 i;
        public ha.a_2 j;
        public c_2 k;

        public a_2(Context context) {
            a = context.getApplicationContext();
        }
    }
}
