/*
 * Keeps one process-wide SQLite helper for the allTimers table, with a use count deciding when the
 * shared database is opened and closed. Every acquireDatabase must be matched by one
 * releaseDatabase. Otherwise the handle stays open, or closes while another caller still uses it.
 */
package app.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.atomic.AtomicInteger

class TimerDbHelper(
    context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int
) : SQLiteOpenHelper(context, name, factory, version) {

    constructor(context: Context?, name: String? = DB_NAME, version: Int = DB_VERSION) :
            this(context, name, null, version)

    val openCount = AtomicInteger()
    private var database: SQLiteDatabase? = null

    companion object {
        private var instance: TimerDbHelper? = null
        const val DB_VERSION = 1

        const val DB_NAME = "all_timers.db"

        /**
         * Created once, under the class lock, from the application context.
         */
        fun getInstance(context: Context): TimerDbHelper {
            if (instance == null) {
                synchronized(TimerDbHelper::class.java) {
                    if (instance == null) {
                        instance = TimerDbHelper(context.applicationContext)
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
        // The first acquire after a close reopens the writable database. Later acquires return the
        // same handle until the count falls back to zero.
        if (openCount.incrementAndGet() == 1) {
            database = writableDatabase
        }

        return database!!
    }

    override fun onCreate(db: SQLiteDatabase) {
        // Start, cost and end times are stored as text, and TimerStore.loadTimers parses them back
        // to Long. timerId is the integer primary key, so inserting an id that is already used
        // fails.
        db.execSQL("create table allTimers(timerId  integer primary key autoincrement not null, timerMode integer, date text,startTimeMillion text,costTimeMillion text,endTimeMillion text)")

    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
