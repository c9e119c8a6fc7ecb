package b8;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Stand-in for the in-app review manager: a() requests the review flow and completes its task
 * with the review info; b is the handler the flow answers on.
 */
public class e_2 {
    public final android.os.Handler b = new android.os.Handler(android.os.Looper.getMainLooper());
    private final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    public e8.n_2 a() {
        e8.l_2 source = new e8.l_2();
        source.b(new ReviewInfo(PendingIntent.getActivity(context, 0,
                new Intent(Intent.ACTION_VIEW), PendingIntent.FLAG_IMMUTABLE), false));
        return source.a;
    }
}
