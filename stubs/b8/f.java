package b8;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for the image loader's listener. */
public abstract class f {
    public abstract void a(String imageUri, ImageView view, fa.b_2 failReason);

    public abstract void d(String imageUri, ImageView view, Bitmap loadedImage);
}
