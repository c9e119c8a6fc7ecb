/*
 * Walks a cursor to its end and groups its rows into the map given at construction, keyed by the
 * long in column 0, with each row's columns 1 and 2 added as one pair to that key's set.
 */
package app.wallpaper;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CursorToMapCollector implements f8.d_2, f4.m_2.a_2 {
    public final Object map;

    public CursorToMapCollector(Object map) {
        this.map = map;
    }

    @Override
    public final Object apply(Object input) {
        Map map = (Map) this.map;
        Cursor cursor = (Cursor) input;
        // Group the rows by the id in the first column.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            // The first row for an id creates its set; later rows with the same id are added to
            // it.
            if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
            }
            set.add(new f4.m_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        // The result lives in the map; apply itself returns null.
        return null;
    }
}
