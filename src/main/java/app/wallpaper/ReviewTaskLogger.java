/*
 * Has an empty task-completion callback, a static helper that appends two strings and returns the
 * builder's whole text, and apply, which advances a cursor and reports whether a row was there.
 */
package app.wallpaper;

import android.database.Cursor;

public final class ReviewTaskLogger implements e8.a_2, f4.m_2.a_2 {
    public static String appendBoth(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    @Override
    public void a(e8.n_2 task) {
        // Nothing to do once the review flow has finished.
    }

    @Override
    public Object apply(Object cursor) {
        return ((Cursor) cursor).moveToNext();
    }
}
