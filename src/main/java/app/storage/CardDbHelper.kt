/*
 * Opens the SQLite file that holds the allCards table and shares one connection by reference
 * counting. Each acquireDatabase is paired with a releaseDatabase. The first acquire opens the
 * writable database, and the release that brings the count to zero closes it. getInstance supplies
 * one helper for the process.
 */
package app.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.atomic.AtomicInteger

/**
 * sqlite的管理类
 */
internal class CardDbHelper(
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
     * Counts acquires not yet released. For example, acquire, acquire, release leaves 1, and the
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
     * Runs only when the file has no schema yet. cardId is the integer primary key, so inserting a
     * cardId that is already present fails, and all other columns are stored as text.
     */
    override fun onCreate(db: SQLiteDatabase) {
        //创建表
        val sql = ("create table allCards(cardId  integer primary key autoincrement not null, cardTime "
                + "text, cardImageUrl text,cardWords text,cardWordsEn text,cardDateCount text,cardActionsCount text,"
                + "cardValueCounts text,cardExMessage text)")

        db.execSQL(sql)
    }

    //单例
    companion object {
        private var instance: CardDbHelper? = null

        //数据库的版本
        private const val DB_VERSION = 1

        //数据库的名称
        private const val DB_NAME = "all_cards.db"

        /**
         * 获取单例
         *
         * @return 实例
         */
        fun getInstance(context: Context): CardDbHelper {
            if (instance == null) {
                synchronized(CardDbHelper::class.java) {
                    if (instance == null) {
                        // Keeps the application context, so the singleton holds no shorter-lived
                        // context.
                        val applicationContext = context.applicationContext
                        instance = CardDbHelper(applicationContext)
                    }
                }
            }
            return instance!!
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
