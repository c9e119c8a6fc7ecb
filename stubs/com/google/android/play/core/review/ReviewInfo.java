package com.google.android.play.core.review;

import android.app.PendingIntent;

/** Stand-in for the review info: b the flow's confirmation intent, d whether the flow is a no-op. */
public class ReviewInfo {
    private final PendingIntent intent;
    private final boolean noOp;

    public ReviewInfo(PendingIntent intent, boolean noOp) {
        this.intent = intent;
        this.noOp = noOp;
    }

    public PendingIntent b() {
        return intent;
    }

    public boolean d() {
        return noOp;
    }
}
