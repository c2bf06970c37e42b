/*
 * Opens the SQLite file that holds the allActions table and shares one connection among callers by
 * reference counting. Each acquireDatabase is paired with a releaseDatabase. The first acquire
 * opens the writable database, and the release that brings the count back to zero closes it.
 * getInstance supplies one helper for the process.
 */
package app.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.atomic.AtomicInteger

/**
 * sqlite的管理类
 */
internal class ActionDbHelper(
    context: Context,
    name: String?,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int
) : SQLiteOpenHelper(context, name, factory, version) {

    /**
     * Fills in the file name and schema version from the companion constants and passes no cursor
     * factory.
     */
    constructor(
        context: Context,
        name: String? = DB_NAME,
        version: Int = DB_VERSION
    ) : this(context, name, null, version)

    /**
     * Counts acquires not yet released. For example, two acquires and one release leave 1, so the
     * connection stays open.
     */
    private val openCount: AtomicInteger = AtomicInteger()
    private var database: SQLiteDatabase? = null

    @Synchronized
    fun releaseDatabase() {
        if (openCount.decrementAndGet() == 0) {
            if (database != null) {
                database!!.close()
            }
        }
    }

    @Synchronized
    fun acquireDatabase(): SQLiteDatabase {
        if (openCount.incrementAndGet() == 1) {
            database = writableDatabase
        }
        return database!!
    }

    /**
     * Runs only when the file has no schema yet. actionId is the integer primary key, so inserting
     * an id that is already present fails.
     */
    override fun onCreate(db: SQLiteDatabase) {
        //创建表
        val sql = ("create table allActions(actionId  integer primary key autoincrement not null, actionType "
                + "integer, actionName text,actionIcon text,hintTimesForDB text,actionSlogan text,actionExMessage text)")

        db.execSQL(sql)
    }

    //单例
    companion object {
        private var instance: ActionDbHelper? = null

        //数据库的版本
        private const val DB_VERSION = 1

        //数据库的名称
        private const val DB_NAME = "all_action.db"

        /**
         * 获取单例
         *
         * @return 实例
         */
        fun getInstance(context: Context): ActionDbHelper {
            if (instance == null) {
                synchronized(ActionDbHelper::class.java) {
                    if (instance == null) {
                        // Keeps the application context, so the singleton holds no shorter-lived
                        // context.
                        val applicationContext = context.applicationContext
                        instance = ActionDbHelper(applicationContext)
                    }
                }
            }
            return instance!!
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
