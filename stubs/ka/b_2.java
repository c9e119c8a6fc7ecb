package ka;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/** Stand-in for the image loader's view wrapper around an ImageView. */
public class b_2 {
    public final Reference<View> a;
    /** Whether the view's measured size counts. */
    public final boolean b = true;

    public b_2(ImageView view) {
        a = new WeakReference<>(view);
    }

    /** The id under which the engine records what this view waits for. */
    public int a() {
        View view = a.get();
        return view == null ? super.hashCode() : view.hashCode();
    }

    public void c(Drawable drawable) {
        ImageView view = e();
        if (view != null) {
            view.setImageDrawable(drawable);
        }
    }

    public ImageView e() {
        return (ImageView) a.get();
    }

    /** An ImageView's int field by name, or 0 when it is unset or unknown. */
    public static int d(String fieldName, Object object) {
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int value = field.getInt(object);
            return value > 0 && value < Integer.MAX_VALUE ? value : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
