/*
 * Shows fixed text, fetches no ad, unlike the real AdView.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the banner ad view: a plain label once an ad is loaded. */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Loads the banner. */
    public void b(j4.e_2 request) {
        setText("Ad");
    }

    /** Pauses. */
    public void c() {
    }

    /** Resumes. */
    public void d() {
    }

    /** Destroys. */
    public void a() {
        setText(null);
    }
}
