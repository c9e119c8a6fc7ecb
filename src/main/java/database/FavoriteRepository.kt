/*
 * Keeps favorite urls in a one-column SQLite table. Every repository call first asks
 * Connection.open for the shared database, which reuses the open one or creates favorites.db with
 * its table, and Connection.close drops it so the next call opens afresh.
 */
package database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The favorite images, kept in the favorites table of the database that Connection holds. */
class FavoriteRepository(private val context: Context) {
    /**
     * url is the primary key, so the list holds at most one model; use closes the cursor even if
     * reading throws.
     */
    fun findByUrl(url: String): List<FavoriteModel> =
        Connection.open(context).rawQuery("SELECT url FROM favorites WHERE url = ?", arrayOf(url)).use { cursor ->
            val favorites = ArrayList<FavoriteModel>()
            while (cursor.moveToNext()) {
                favorites.add(FavoriteModel().apply { this.url = cursor.getString(0) })
            }
            favorites
        }

    fun addFavorite(model: FavoriteModel) {
        // A url already stored breaks the primary key; SQLiteDatabase.insert then returns -1
        // rather than throwing.
        Connection.open(context).insert("favorites", null, ContentValues().apply { put("url", model.url) })
    }

    fun removeFavorite(url: String) {
        Connection.open(context).delete("favorites", "url = ?", arrayOf(url))
    }

    /** The database connection: opened by a screen that shows favorites, closed when it leaves. */
    object Connection {
        private var database: SQLiteDatabase? = null

        val isClosed: Boolean
            get() = database?.isOpen != true

        fun open(context: Context): SQLiteDatabase =
            database?.takeIf { it.isOpen } ?: object : SQLiteOpenHelper(context.applicationContext, "favorites.db", null, 1) {
                override fun onCreate(db: SQLiteDatabase) = db.execSQL("CREATE TABLE favorites (url TEXT PRIMARY KEY)")

                override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }.writableDatabase.also { database = it }

        fun close() {
            database?.close()
            database = null
        }
    }
}
