package a0;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for the image loader's displayer: puts the bitmap on the view. */
public class h_2 {
    public void b(Bitmap bitmap, ka.b_2 imageAware, fa.e_2 loadedFrom) {
        ImageView view = imageAware.e();
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
