package j4;

import android.content.Context;

/** Stand-in for a native ad loader: a(request) loads through the built loader. */
public class d_2 {
    private final r4.d0 loader;

    public d_2(Context context, r4.d0 loader) {
        this.loader = loader;
    }

    public void a(e_2 request) {
        loader.a(request);
    }
}
