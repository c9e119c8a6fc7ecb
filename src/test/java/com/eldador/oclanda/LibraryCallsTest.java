/*
 * Calls the app.wallpaper adapters directly with the argument types library code hands them: a
 * cursor for the collector and logger, a store and what its i() returns for the review callback,
 * and a password field's delegate for the switching listener. Each test builds its inputs on
 * Robolectric's application and checks only returned values and visible effects.
 */
package com.eldador.oclanda;

import android.content.ContentValues;
import android.database.MatrixCursor;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import app.wallpaper.CursorToMapCollector;
import app.wallpaper.ReviewFlowCallback;
import app.wallpaper.ReviewTaskLogger;
import app.wallpaper.SwitchingClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.*;

/** The app.wallpaper calls that library code makes, with the arguments it hands in. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
    @Test
    public void cursorRowsAreGroupedByIdAndTheLoggerReadsOn() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"id", "key", "value"});
        cursor.addRow(new Object[]{1L, "a", "x"});
        cursor.addRow(new Object[]{2L, "b", "y"});
        cursor.addRow(new Object[]{1L, "c", "z"});
        Map<Long, Set<f4.m_2.b_2>> map = new HashMap<>();
        // The collector returns null and fills the map it was given, putting the key and value of
        // every row with the same id into one set.
        assertNull(new CursorToMapCollector(map).apply(cursor));
        assertEquals(Set.of(new f4.m_2.b_2("a", "x"), new f4.m_2.b_2("c", "z")), map.get(1L));
        assertEquals(Set.of(new f4.m_2.b_2("b", "y")), map.get(2L));

        // From the second of three rows the first call returns true and the next false, consistent
        // with each call reading one row further.
        cursor.moveToPosition(1);
        assertEquals(true, new ReviewTaskLogger().apply(cursor));
        assertEquals(false, new ReviewTaskLogger().apply(cursor));
        assertEquals("abcd", ReviewTaskLogger.appendBoth(new StringBuilder("ab"), "c", "d"));
    }

    @Test
    public void reviewFlowCallbackSaysWhetherAContextHasEvents() {
        f4.m_2 store = new f4.m_2(RuntimeEnvironment.getApplication());
        ContentValues context = new ContentValues();
        context.put("backend_name", "cct");
        context.put("priority", 1);
        // Only the priority-1 context gets an event, so the callback must answer true for it and
        // false for priority 2 and for an unknown backend.
        long withEvents = store.i().insert("transport_contexts", null, context);
        context.put("priority", 2);
        store.i().insert("transport_contexts", null, context);
        ContentValues event = new ContentValues();
        event.put("context_id", withEvents);
        store.i().insert("events", null, event);

        assertEquals(true, new ReviewFlowCallback(store, new a4.k_2("cct", 1)).apply(store.i()));
        assertEquals(false, new ReviewFlowCallback(store, new a4.k_2("cct", 2)).apply(store.i()));
        assertEquals(false, new ReviewFlowCallback(store, new a4.k_2("other", 1)).apply(store.i()));
    }

    @Test
    public void thePasswordToggleShowsAndHidesTheTextAndKeepsTheCursor() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        field.setSelection(3);
        s7.y_2 delegate = new s7.y_2(field);
        SwitchingClickListener toggle = new SwitchingClickListener(1, delegate);
        // Each click flips both the field's transformation and delegate.g, while the selection end
        // stays at 3.
        toggle.onClick(null);
        assertNull(field.getTransformationMethod());
        assertTrue(delegate.g);
        assertEquals(3, field.getSelectionEnd());
        toggle.onClick(null);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(delegate.g);
        assertEquals(3, field.getSelectionEnd());
    }
}
