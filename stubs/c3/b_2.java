package c3;

import android.content.Context;

import java.io.File;

/** Stand-in for the image loader's storage helper. */
public class b_2 {
    /** The external cache folder when preferred and there is one, else the internal one. */
    public static File e(Context context, boolean preferExternal) {
        File dir = preferExternal ? context.getExternalCacheDir() : null;
        return dir != null ? dir : context.getCacheDir();
    }
}
