package ha;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/** Stand-in for the image loader's decoder. */
public class a_2 {
    public Bitmap a(InputStream stream, BitmapFactory.Options options) {
        // Decodes at full size, while the library's decoder scales to the target size.
        return BitmapFactory.decodeStream(stream, null, options);
    }
}
