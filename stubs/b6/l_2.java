package b6;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent form: g is a plain view with a question and an agree button. Answering
 * records consent, closes the dialog f and tells the dismiss callback in j.
 */
public class l_2 implements f8.b_2 {
    public final Application a;
    public final b_2 b = new b_2();
    public Dialog f;
    public final c_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<f8.b_2.a_2> j = new AtomicReference<>();
    public final AtomicReference<j_2> k = new AtomicReference<>();
    private final u0_2 consentInformation;

    public l_2(Activity activity, u0_2 consentInformation) {
        a = activity.getApplication();
        this.consentInformation = consentInformation;
        g = new c_2(activity);
    }

    /** Closes the form: the dialog goes and the lifecycle callbacks are unregistered. */
    void close() {
        if (f != null) {
            f.dismiss();
        }
        j_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }

    /** Holds the activity that shows the form. */
    public static class b_2 {
        public Activity a;
    }

    /** The form's view; a(event, data) takes the form's events. */
    public class c_2 extends LinearLayout {
        c_2(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setBackgroundColor(0xFFFFFFFF);
            setPadding(48, 48, 48, 48);
            TextView question = new TextView(context);
            question.setText("This app shows ads. Do you agree to the use of your data for ads?");
            question.setTextColor(0xFF202020);
            addView(question);
            Button agree = new Button(context);
            agree.setText("Agree");
            agree.setOnClickListener(v -> a("UMP_dismissForm", ""));
            addView(agree);
        }

        public void a(String event, String data) {
            Log.d("Consent", event);
            if (event.equals("UMP_dismissForm")) {
                consentInformation.a.b.edit().putInt("consent_status", 3).apply();
                close();
                f8.b_2.a_2 callback = j.getAndSet(null);
                if (callback != null) {
                    callback.a();
                }
            }
        }
    }
}
