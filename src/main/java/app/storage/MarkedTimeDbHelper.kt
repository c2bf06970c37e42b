/*
 * Keeps one process-wide SQLite helper for the allMarkedTimes table and counts how many callers
 * hold the database. Callers pair each acquireDatabase with a releaseDatabase. The first acquire
 * opens the writable database, and the release that brings the count back to zero closes it.
 */
package app.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.atomic.AtomicInteger

class MarkedTimeDbHelper(
    context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int
) : SQLiteOpenHelper(context, name, factory, version) {

    /**
     * With the defaults, getInstance can build the helper from a context alone, with no cursor
     * factory.
     */
    constructor(context: Context?, name: String? = DB_NAME, version: Int = DB_VERSION) :
            this(context, name, null, version)

    val openCount = AtomicInteger()
    private var database: SQLiteDatabase? = null

    companion object {
        private var instance: MarkedTimeDbHelper? = null
        const val DB_VERSION = 1

        const val DB_NAME = "marked_times.db"

        /**
         * Creates the helper once, with a double check under the class lock. It is built from the
         * application context, so the singleton keeps no shorter-lived context.
         */
        fun getInstance(context: Context): MarkedTimeDbHelper {
            if (instance == null) {
                synchronized(MarkedTimeDbHelper::class.java) {
                    if (instance == null) {
                        instance = MarkedTimeDbHelper(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }

    // closes the shared database once the last user has released it
    @Synchronized
    fun releaseDatabase() {
        if (openCount.decrementAndGet() == 0) {
            database?.close()
        }
    }

    @Synchronized
    fun acquireDatabase(): SQLiteDatabase {
        // Only the 0-to-1 step opens the database. Nested acquires, such as countMarked running
        // inside MarkedTimeStore.clearAll, reuse the handle that is already open.
        if (openCount.incrementAndGet() == 1) {
            database = writableDatabase
        }

        return database!!
    }

    override fun onCreate(db: SQLiteDatabase) {
        // markedIndex is the integer primary key, so a duplicate insert fails and insertMarked
        // retries with the next free index.
        db.execSQL("create table allMarkedTimes(markedIndex  integer primary key autoincrement not null, actionId integer, markedRealTime text, markedDate text,wordToSay text,isSuccess integer)")

    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
