/*
 * Mirrors the allMarkedTimes table in an in-memory list of MarkActionDetail records and applies
 * inserts, updates and deletes to both. The list is loaded once when the singleton is built. Later
 * lookups such as containsMarkedIndex and nextFreeId scan only that list, not the table. Each
 * database use is an acquireDatabase paired with a releaseDatabase on the shared helper. Inserts,
 * updates and removals refresh reminders through MainForeService only for daily actions, while
 * clearAll always refreshes them. removeMarked also requests an upload through NetRequestManager.
 */
package app.storage

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.cache.NetRequestManager
import app.util.DateUtils
import app.util.Logger
import com.jalvonex.dailytodo.App
import com.jalvonex.dailytodo.MainForeService
import com.jalvonex.dailytodo.bean.MarkActionDetail

class MarkedTimeStore(context: Context) {

    /**
     * This is declared before markedTimes, so the helper exists when the list initializer calls
     * countMarked and loadMarked.
     */
    private val dbHelper = MarkedTimeDbHelper.getInstance(context)
    /**
     * The limit is the row count at construction, so every row is loaded, ordered by actionId. If
     * counting fails, the count is 0 and the list starts empty.
     */
    private var markedTimes: ArrayList<MarkActionDetail> = loadMarked(countMarked())

    companion object {
        const val TABLE_NAME = "allMarkedTimes"
        // The store is built eagerly from the application object when the companion is first used.
        // The private setter means every caller shares this one store.
        var instance = MarkedTimeStore(App.getInstance())
            get() {
                return field
            }
            private set
    }

    fun syncFromServer(serverList: ArrayList<MarkActionDetail>) {
        // The in-memory list decides between update and insert. A detail whose markedIndex is
        // already held is updated; any other is inserted, and a clash in the table moves it to the
        // next free index.
        for (newDetail in serverList){
            if(containsMarkedIndex(newDetail.markedIndex)){
                updateMarked(newDetail)
            } else{
                insertMarked(newDetail)
            }
        }
    }

    @Synchronized
    fun clearAll() {

        try {
            // The list is emptied before the delete runs, so it stays empty even if the statement
            // throws. Reminders are refreshed on both paths.
            markedTimes.clear()
            val db = dbHelper.acquireDatabase()
            // countMarked acquires and releases while this acquire is held, so the count only
            // drops back to 1 and the database stays open for execSQL. The limit equals the
            // current row count, so the subquery selects every row.
            val sql = ("delete from " + TABLE_NAME + " where markedIndex in (select markedIndex from "
                    + TABLE_NAME
                    + " order by markedIndex asc limit "
                    + countMarked()
                    + ")")
            db.execSQL(sql)
            dbHelper.releaseDatabase()
            Logger.log("TestSqlite", ("----delete--all--done--"))
            MainForeService.refreshReminders()
        } catch (e: Exception) {
            dbHelper.releaseDatabase()
            Logger.log("TestSqlite", ("----delete--all--crash:" + e))
            MainForeService.refreshReminders()
        }
    }

    fun removeMarked(actionId: Int, date: String) {
        var find: MarkActionDetail? = null
        // Only the first entry with this actionId and markedDate is removed. For example, two
        // marks of action 7 on one date need two calls.
        for (macd in markedTimes) {
            if (macd.actionId == actionId && date == macd.markedDate) {
                find = macd
                break
            }
        }
        if (find != null) {
            markedTimes.remove(find)

            val db = dbHelper
                .acquireDatabase()
            db.delete(TABLE_NAME, "markedIndex=?", arrayOf(find.markedIndex.toString()))
            dbHelper.releaseDatabase()
        }
        // daily actions need their reminders refreshed
        val action = ActionRepository.instance.findById(actionId)
        if (action != null) {
            if(action.isFrequencyDaily()) {
                MainForeService.refreshReminders()
            }
        }
        NetRequestManager.uploadUserData(null)
    }

    fun removeByActionId(actionId: Int) {
        // A new list replaces markedTimes instead of removing entries while iterating. A list
        // obtained earlier from getMarkedList therefore keeps the old entries.
        val kept = ArrayList<MarkActionDetail>()
        for (macd in markedTimes) {
            if (macd.actionId != actionId) {
                kept.add(macd)
            }
        }
        markedTimes = kept
        val db = dbHelper
            .acquireDatabase()
        // Deletes every row for the action, matching the filter applied to the list above.
        db.delete(TABLE_NAME, "actionId=?", arrayOf(actionId.toString()))
        dbHelper.releaseDatabase()
        val action = ActionRepository.instance.findById(actionId)
        if (action != null) {
            if(action.isFrequencyDaily()) {
                MainForeService.refreshReminders()
            }
        }

    }

    fun countMarked(): Int {
        var cursor: Cursor? = null
        var count = 0

        try {
            val db = dbHelper.acquireDatabase()
            cursor = db.rawQuery("select count(*) from $TABLE_NAME", null)
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0)
            }
        } catch (e: Exception) {
            // On failure the count stays 0, which makes loadMarked return no rows and clearAll
            // delete none.
            e.printStackTrace()
        } finally {
            if (cursor != null) {
                cursor.close()
            }
            dbHelper.releaseDatabase()
        }

        return count
    }

    // ids are the day number times 1000 plus a free slot of that day
    fun generateUnusedId(): Int {
        // For example, with 400 days the candidates run from 400000 to 400999, each checked
        // against the in-memory list. -1 is returned when all 1000 are taken.
        val epichDays = DateUtils.getDaysSince2023()
        for (ci in 0 until 1000) {
            val markedIndex = epichDays * 1000 + ci
            if (!containsMarkedIndex(markedIndex)) {
                Logger.log("MarkedIdLog", "----getUnUsedId:" + markedIndex)
                return markedIndex
            }
        }
        return -1
    }

    fun containsId(id: Int): Boolean {
        // This is the same linear scan as containsMarkedIndex, and nextFreeId uses it.
        for (mark in markedTimes) {
            if (id == mark.markedIndex) {
                return true
            }
        }

        return false
    }

    @Synchronized
    fun insertMarked(actionDetail: MarkActionDetail) {
        val values = ContentValues().apply {
            put("markedIndex", actionDetail.markedIndex)
            put("actionId", actionDetail.actionId)
            put("markedRealTime", actionDetail.markedRealTime.toString())
            put("markedDate", actionDetail.markedDate)
            put("wordToSay", actionDetail.wordToSay)
            put("isSuccess", actionDetail.isSuccess)
        }
        val db = dbHelper
            .acquireDatabase()
        // insert returns -1 when the row is rejected, for instance when its markedIndex is already
        // in the table.
        val result = db.insert(TABLE_NAME, null, values)
        if (result == -1L) {
            // For example, a failed 400003 retries from 400004 upward, skipping indices already in
            // the list. The retry's own acquire and release nest inside the outer pair, so the
            // count ends where it started.
            actionDetail.markedIndex = nextFreeId(actionDetail.markedIndex + 1)

            values.put("markedIndex", actionDetail.markedIndex)
            dbHelper.acquireDatabase().insert(TABLE_NAME, null, values)
            dbHelper.releaseDatabase()
        }
        dbHelper.releaseDatabase()

        // The detail is added after any retry, carrying the index used for the last insert
        // attempt.
        markedTimes.add(actionDetail)
        if(actionDetail.isFrequencyDaily()) {
            MainForeService.refreshReminders()
        }
    }

    fun containsMarkedIndex(markedIndex: Int): Boolean {
        markedTimes.forEach {
            if (it.markedIndex == markedIndex) {
                return true
            }
        }
        return false
    }

    @SuppressLint("Range")
    fun loadMarked(count: Int): ArrayList<MarkActionDetail> {

        val loaded = ArrayList<MarkActionDetail>()
        var cursor: Cursor? = null
        try {
            val db = dbHelper.acquireDatabase()
            // Rows are ordered by actionId and capped at count. Columns are looked up by name, and
            // @SuppressLint covers getColumnIndex possibly returning -1.
            cursor = db.rawQuery(
                "select * from $TABLE_NAME order by actionId asc limit  ? ",
                arrayOf(count.toString())
            )
            while (cursor.moveToNext()) {
                val markedIndex = cursor.getInt(cursor.getColumnIndex("markedIndex"))
                val actionId = cursor.getInt(cursor.getColumnIndex("actionId"))
                val markedRealTime =
                    cursor.getString(cursor.getColumnIndex("markedRealTime"))
                val markedDate = cursor.getString(cursor.getColumnIndex("markedDate"))
                val wordToSay = cursor.getString(cursor.getColumnIndex("wordToSay"))
                val isSuccess = cursor.getInt(cursor.getColumnIndex("isSuccess"))

                loaded.add(
                    MarkActionDetail().build(
                        markedIndex,
                        actionId,
                        markedRealTime,
                        markedDate,
                        wordToSay,
                        isSuccess,
                    )
                )
            }
        } catch (e: Exception) {
            // Errors are swallowed, so a failure mid-read returns the rows gathered so far. The
            // finally block closes the cursor and balances the acquire.
            e.printStackTrace()
        } finally {
            if (cursor != null) {
                cursor.close()
            }
            dbHelper.releaseDatabase()
        }

        return loaded

    }

    fun nextFreeId(start: Int): Int {
        // Scans upward from start, one list lookup per step. For example, with 5 and 6 held,
        // nextFreeId(5) returns 7; the table itself is not consulted.
        var i = start
        while (containsId(i)) {
            i = i + 1
        }
        return i
    }

    @Synchronized
    fun updateMarked(newDetail: MarkActionDetail) {
        val values = ContentValues().apply {
            put("markedIndex", newDetail.markedIndex)
            put("actionId", newDetail.actionId)
            put("markedRealTime", newDetail.markedRealTime.toString())
            put("markedDate", newDetail.markedDate)
            put("wordToSay", newDetail.wordToSay)
            put("isSuccess", newDetail.isSuccess)
        }

        // The row is matched by markedIndex, so a detail whose index is not in the table changes
        // nothing there.
        dbHelper.acquireDatabase().update(TABLE_NAME, values, "markedIndex=?", arrayOf(newDetail.markedIndex.toString()))
        dbHelper.releaseDatabase()

        var find = markedTimes[0]
        for (ca in markedTimes) {
            if (ca.markedIndex == newDetail.markedIndex) {
                find = ca
                break
            }
        }
        // The held entry takes newDetail through convertToNew rather than being replaced in the
        // list.
        find.convertToNew(newDetail)


        if(newDetail.isFrequencyDaily()) {
            MainForeService.refreshReminders()
        }
    }

    fun getMarkedList() : ArrayList<MarkActionDetail>{
        // Returns the live list, not a copy, so edits by the caller change the store's state.
        return markedTimes
    }

}
