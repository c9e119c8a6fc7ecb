/*
 * Receives the loaded consent form, keeps it on the activity, and shows it in a full-screen dialog
 * when the stored consent status is 2. Showing must happen on the main looper and can succeed only
 * once per form, which the form's h flag guards. On success the dismiss callback is held in the
 * form's j. On either failure the error's a is called and the callback runs at once, so
 * continueAfterConsent is still reached.
 */
package app.wallpaper;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import b6.t0_2;
import b6.u0_2;

import com.eldador.oclanda.uiScreens.MainActivity;

public final class ConsentFormLoadListener implements f8.g_2 {
    public final MainActivity activity;

    public ConsentFormLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(b6.l_2 formImpl) {
        // Stored even when the form is not shown, so the activity keeps the reference for later
        // use.
        activity.consentForm = formImpl;
        u0_2 consentInformation = activity.consentInformation;
        // Show the form only when consent is required.
        if (consentInformation.a.b.getInt("consent_status", 0) == 2) {
            ConsentDismissCallback dismissCallback = new ConsentDismissCallback(activity);
            // Checked before the once-only flag, so a call from another thread throws without
            // using up the form's single show.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            t0_2 error;
            // compareAndSet flips h from false to true atomically; a second attempt sees true and
            // gets an error with code 3 instead.
            if (!formImpl.h.compareAndSet(false, true)) {
                error = new t0_2("ConsentForm#show can only be invoked once.", 3);
            } else {
                b6.j_2 lifecycleCallbacks = new b6.j_2(formImpl, activity);
                formImpl.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                formImpl.k.set(lifecycleCallbacks);
                formImpl.b.a = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(formImpl.g);
                // Not cancelable, so the back key cannot close the consent dialog.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    formImpl.j.set(dismissCallback);
                    dialog.show();
                    formImpl.f = dialog;
                    formImpl.g.a("UMP_messagePresented", "");
                    return;
                }
                error = new t0_2("Activity with null windows is passed in.", 3);
            }
            // Both failure paths meet here, and the dismiss callback then runs directly instead of
            // waiting on a dialog.
            error.a();
            dismissCallback.a();
        }
    }
}
