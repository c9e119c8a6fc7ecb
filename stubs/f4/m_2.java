package f4;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the event store: a SQLite database of transport contexts and their events, and the
 * functions it hands a cursor or the database to.
 */
public class m_2 {
    public interface a_2 {
        Object apply(Object input);
    }

    /** A metadata entry of an event. */
    public record b_2(String key, String value) {
    }

    private final SQLiteDatabase database;

    public m_2(Context context) {
        database = context.openOrCreateDatabase("events.db", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY,"
                + " backend_name TEXT NOT NULL, priority INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY,"
                + " context_id INTEGER NOT NULL REFERENCES transport_contexts (_id))");
    }

    public SQLiteDatabase i() {
        return database;
    }

    /** The id of the context's row, or null when there is none. */
    public static Long s(SQLiteDatabase db, a4.k_2 transportContext) {
        try (Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{transportContext.a, String.valueOf(transportContext.b)})) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }
}
