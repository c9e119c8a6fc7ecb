/*
 * Closes the form only when the activity that shows it is destroyed; every other lifecycle event
 * is ignored.
 */
package b6;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Stand-in for the consent form's lifecycle callbacks: the form closes with its activity. */
public class j_2 implements Application.ActivityLifecycleCallbacks {
    private final l_2 form;
    private final Activity activity;

    public j_2(l_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.close();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
