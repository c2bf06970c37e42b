/*
 * Mirrors the allTimers table in an in-memory list of TimerEntity records, loaded once when the
 * singleton is built, and applies each change to both. Id lookups and the free-id search in
 * nextFreeId scan only that list. upsertTimer identifies a timer by its start time rather than its
 * id. It falls through to insertTimer when no held timer has that start time. Each database use is
 * an acquireDatabase paired with a releaseDatabase on the shared helper.
 */
package app.storage

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.util.Logger
import com.jalvonex.dailytodo.App
import com.jalvonex.dailytodo.bean.TimerEntity

class TimerStore(context: Context) {

    private val dbHelper = TimerDbHelper.getInstance(context)
    /**
     * Initialized after dbHelper, so loadAll can use it. It reads every row counted at
     * construction.
     */
    private var timers: ArrayList<TimerEntity> = loadAll()

    companion object {
        const val TABLE_NAME = "allTimers"
        // Created eagerly from the application object when the companion is first used, and
        // callers cannot replace it.
        var instance = TimerStore(App.getInstance())
            get() {
                return field
            }
            private set
    }

    @Synchronized
    fun clearAll() {

        try {
            val db = dbHelper
                .acquireDatabase()
            // The subquery covers the first countTimers() rows by timerId, which is every row
            // counted at that moment. timers is cleared only if the statement does not throw.
            val sql = ("delete from " + TABLE_NAME + " where timerId in (select timerId from "
                    + TABLE_NAME
                    + " order by timerId asc limit "
                    + countTimers()
                    + ")")
            db.execSQL(sql)
            dbHelper.releaseDatabase()
            Logger.log("TestSqlite", ("----delete--all--done--"))
            timers.clear()
        } catch (e: Exception) {
            // Releases on failure too, so the open count stays balanced.
            dbHelper.releaseDatabase()
            Logger.log("TestSqlite", ("----delete--all--crash:" + e))
        }
    }

    @Synchronized
    fun deleteTimer(timer: TimerEntity) {
        val db = dbHelper
            .acquireDatabase()
        // The row is deleted first, then the held entry with the same timerId. If none is held,
        // find stays null and remove(null) changes nothing.
        db.delete(TABLE_NAME, "timerId=?", arrayOf(timer.timerId.toString()))
        dbHelper.releaseDatabase()
        var find: TimerEntity? = null
        for (c in timers) {
            if (c.timerId == timer.timerId) {
                find = c
                break
            }
        }
        timers.remove(find)
    }

    fun countTimers(): Int {
        var cursor: Cursor? = null
        var count = 0

        Logger.log("TestSqlite", ("----get-count----start----"))
        try {
            val db = dbHelper.acquireDatabase()
            cursor = db.rawQuery("select count(*) from $TABLE_NAME", null)
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0)
            }
        } catch (e: Exception) {
            // On failure the count stays 0, and loadAll then reads no rows.
            e.printStackTrace()
        } finally {
            if (cursor != null) {
                cursor.close()
            }
            dbHelper.releaseDatabase()
        }

        Logger.log("TestSqlite", ("----get-count----end----"))

        return count
    }

    fun containsId(id: Int): Boolean {
        for (timer in timers) {
            if (id == timer.timerId) {
                return true
            }
        }

        return false
    }

    @Synchronized
    fun insertTimer(timer: TimerEntity) {
        val values = ContentValues().apply {
            put("timerId", timer.timerId)
            put("timerMode", timer.timerMode)
            put("date", timer.date)
            // Times are saved as text to match the schema, and loadTimers parses them back with
            // toLong.
            put("startTimeMillion", timer.startTimeMillion.toString())
            put("costTimeMillion", timer.costTimeMillion.toString())
            put("endTimeMillion", timer.endTimeMillion.toString())
        }
        val db = dbHelper
            .acquireDatabase()
        val result = db.insert(TABLE_NAME, null, values)
        if (result == -1L) {
            // the id is taken: retry with the next id not used in memory
            timer.timerId = nextFreeId(timer.timerId + 1)

            values.put("timerId", timer.timerId)
            // This nested acquire and release leave the count unchanged. The outer release below
            // still closes the database when no other caller holds it.
            dbHelper.acquireDatabase().insert(TABLE_NAME, null, values)
            dbHelper.releaseDatabase()
            Logger.log("TestSqlite", "----insert---retry---" + timer)
        }
        dbHelper.releaseDatabase()

        // The timer is added with the id used for the last insert attempt.
        timers.add(timer)
        Logger.log("TestSqlite", "----insert----" + timer)
    }

    @SuppressLint("Range")
    fun loadTimers(count: Int): ArrayList<TimerEntity> {
        Logger.log("TestSqlite", ("----select---start-----" + count))

        val loaded = ArrayList<TimerEntity>()
        var cursor: Cursor? = null
        try {
            val db = dbHelper.acquireDatabase()
            // Rows are ordered by timerId and capped at count, so the count passed by loadAll
            // yields every row.
            cursor = db.rawQuery(
                "select * from $TABLE_NAME order by timerId asc limit  ? ",
                arrayOf(count.toString())
            )
            while (cursor.moveToNext()) {
                val timerId = cursor.getInt(cursor.getColumnIndex("timerId"))
                val timerMode = cursor.getInt(cursor.getColumnIndex("timerMode"))
                val date = cursor.getString(cursor.getColumnIndex("date"))
                // A null or non-numeric time throws here. The catch then ends reading, and the
                // rows gathered so far are returned.
                val startTimeMillion = cursor.getString(cursor.getColumnIndex("startTimeMillion")).toLong()
                val costTimeMillion = cursor.getString(cursor.getColumnIndex("costTimeMillion")).toLong()
                val endTimeMillion = cursor.getString(cursor.getColumnIndex("endTimeMillion")).toLong()


                loaded.add(TimerEntity().build(timerId, timerMode, date, startTimeMillion, costTimeMillion, endTimeMillion))
            }
            Logger.log("TestSqlite", ("----select---end-----" + loaded.size))
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log("TestSqlite", ("----select---end---exception--" + e.message))
        } finally {
            if (cursor != null) {
                cursor.close()
            }
            dbHelper.releaseDatabase()
        }

        return loaded

    }

    /**
     * For example, with ids 3 and 4 held, nextFreeId(3) returns 5. Only the list is checked, not
     * the table.
     */
    fun nextFreeId(start: Int): Int {
        var i = start
        while (containsId(i)) {
            i = i + 1
        }
        return i
    }

    fun loadAll(): ArrayList<TimerEntity> {
        // Counts first and then loads that many rows, using two separate acquire and release
        // pairs.
        return loadTimers(countTimers())
    }

    @Synchronized
    fun upsertTimer(timer: TimerEntity) {
        var find: TimerEntity? = null
        for (ca in timers) {
            // The match is on startTimeMillion, so the first held timer with the same start is
            // chosen whatever its id.
            if (ca.startTimeMillion == timer.startTimeMillion) {
                find = ca
                break
            }
        }
        if (find == null) {
            insertTimer(timer)
            return
        }
        // After convertToNew, the row is rebuilt from find's fields and matched on find.timerId.
        // The list entry and the table row are therefore written from the same values.
        find.convertToNew(timer)

        val values = ContentValues().apply {
            put("timerId", find.timerId)
            put("timerMode", find.timerMode)
            put("date", find.date)
            put("startTimeMillion", find.startTimeMillion.toString())
            put("costTimeMillion", find.costTimeMillion.toString())
            put("endTimeMillion", find.endTimeMillion.toString())
        }
        dbHelper.acquireDatabase().update(TABLE_NAME, values, "timerId=?", arrayOf(find.timerId.toString()))
        dbHelper.releaseDatabase()
        Logger.log("TestSqlite", ("----update----" + find))
    }

    fun getTimers() : ArrayList<TimerEntity>{
        // Returns the live list, so callers see later changes and their edits reach the store.
        return timers
    }

}
