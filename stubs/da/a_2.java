package da;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Stand-in for the image loader's memory cache: bitmaps by key, up to a size in bytes. */
public class a_2 extends LruCache<String, Bitmap> {
    public a_2(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }

    public Bitmap a(String key) {
        return get(key);
    }
}
