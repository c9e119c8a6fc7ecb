/*
 * Serves two unrelated callers through two interfaces, with owner and manager holding different
 * objects for each. As e8.a_2, a receives the result of a review-info request: on success it
 * records the review in preferences and starts the review flow, either completing a task on the
 * spot or launching a wrapper activity that reports back through a result receiver; on failure it
 * finishes the activity with finishAffinity. As f4.m_2.a_2, apply checks whether a database holds
 * any event under a transport context's id and returns a Boolean.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.eldador.oclanda.uiScreens.MainActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewFlowCallback implements e8.a_2, f4.m_2.a_2 {
    public final Object owner;
    public final Object manager;

    public ReviewFlowCallback(Object owner, Object manager) {
        this.owner = owner;
        this.manager = manager;
    }

    @Override
    public final void a(e8.n_2 task) {
        // In this role owner must be a MainActivity and manager a b8.e_2; any other pairing fails
        // with ClassCastException.
        Activity activity = (MainActivity) owner;
        b8.e_2 reviewManager = (b8.e_2) manager;
        if (task.b()) {
            // Remember that the review was requested, then launch the review flow.
            // The flag is written before the flow starts, so it is stored even if the launch
            // fails.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            editor.putBoolean("KEY_IS_REVIEW_DONE", true);
            editor.apply();
            ReviewInfo reviewInfo = (ReviewInfo) task.a();
            e8.n_2 flowTask;
            // When d() is true no UI is launched; a new task is completed at once with a null
            // result under its lock and then passed to b.b.
            if (reviewInfo.d()) {
                flowTask = new e8.n_2<>();
                synchronized (flowTask.a) {
                    // A task completes only once; this check cannot trip here because the task was
                    // just created.
                    if (flowTask.c) {
                        throw new IllegalStateException("Task is already complete");
                    }
                    flowTask.c = true;
                    flowTask.d = null;
                }
                flowTask.b.b(flowTask);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.b());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                e8.l_2 completionSource = new e8.l_2();
                // The receiver is given the completion source whose task becomes flowTask just
                // below.
                intent.putExtra("result_receiver", new b8.d_2(reviewManager.b, completionSource));
                activity.startActivity(intent);
                flowTask = completionSource.a;
            }
            // ReviewTaskLogger's a has an empty body, so this listener does nothing when the flow
            // finishes.
            ReviewTaskLogger listener = new ReviewTaskLogger();
            n6.w_2 executor = e8.e_2.a;
            flowTask.b.a(new e8.g_2(executor, listener));
            flowTask.c();
        } else {
            // A failed request finishes this activity and those below it in the same task that
            // share its affinity.
            activity.finishAffinity();
        }
    }

    @Override
    public final Object apply(Object input) {
        // In this role owner is the event store and manager the transport context.
        f4.m_2 store = (f4.m_2) owner;
        a4.k_2 transportContext = (a4.k_2) manager;
        SQLiteDatabase database = (SQLiteDatabase) input;
        Long contextId = f4.m_2.s(database, transportContext);
        Boolean hasEvents;
        // No stored id for the context means no events, so the query is skipped.
        if (contextId == null) {
            hasEvents = Boolean.FALSE;
        } else {
            // LIMIT 1 stops at the first match, so the cost does not grow with the number of
            // events; finally closes the cursor even if moveToNext throws.
            Cursor cursor = store.i()
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                hasEvents = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
        return hasEvents;
    }
}
