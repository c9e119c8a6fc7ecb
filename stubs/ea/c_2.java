package ea;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

/**
 * Stand-in for the image loader's display options: a and d the image while loading, b and e the
 * image for an empty URI, c the image on failure, g reset the view before loading, i keep in the
 * memory cache, k the decoding options, o the displayer, p the handler, q load on the calling
 * thread. The builder's j (scale type) and m (EXIF) are taken and not used.
 */
public class c_2 {
    public final int a, b, c;
    public final Drawable d, e;
    public final boolean g, i, q;
    public final BitmapFactory.Options k;
    public final a0.h_2 o;
    public final Handler p;

    public c_2(a_2 builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.d;
        e = builder.e;
        g = builder.g;
        i = builder.i;
        k = builder.k;
        o = builder.o == null ? new a0.h_2() : builder.o;
        p = builder.p;
        q = builder.q;
    }

    public static class a_2 {
        public int a, b, c, j;
        public Drawable d, e;
        public boolean g, i, m, q;
        public BitmapFactory.Options k = new BitmapFactory.Options();
        public a0.h_2 o;
        public Handler p;
    }
}
