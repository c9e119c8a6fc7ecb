package r4;

import android.content.Context;

/** Stand-in for the call that makes a native ad loader's builder. */
public class j_2 {
    public j_2(n_2 client, Context context, String adUnitId, v5.uu adapterCreator) {
    }

    public g0_2 d(Context context, boolean remote) {
        return new g0_2();
    }
}
