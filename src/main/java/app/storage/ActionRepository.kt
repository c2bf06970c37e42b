/*
 * Keeps the to-do actions in the allActions table and mirrors them in an in-memory list that is
 * read once at construction and then edited alongside every write. Each table access is wrapped in
 * an ActionDbHelper acquire/release pair. The list's order comes from a saved map of id to
 * position. Writes touch the table first and then the list, and changes to daily actions ask
 * MainForeService to refresh. Free ids are found by scanning the list, not the table.
 */
package app.storage

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.jalvonex.dailytodo.App
import com.jalvonex.dailytodo.MainForeService
import com.jalvonex.dailytodo.bean.ActionDetail
import app.cache.NetRequestManager
import app.util.DateUtils
import app.util.Logger
import app.util.SettingsPrefs

/**
 * 数据的基本处理，保存到sqlite
 */
internal class ActionRepository private constructor(context: Context) {
    private val dbHelper: ActionDbHelper = ActionDbHelper.getInstance(context)
    /**
     * Loaded once when the repository is built. Later writes edit this same list instead of
     * reloading it.
     */
    var actions: ArrayList<ActionDetail> = loadActions()
        private set

    /**
     * Returns the same list object as actions, not a copy.
     */
    val action: ArrayList<ActionDetail>
        get() = actions

    /**
     * Merges server data by id: ids already in the list are updated and the others are inserted.
     * An insert whose id collides in the table may be given a new id.
     */
    fun upDateActions(serverList: ArrayList<ActionDetail>) {
        for (newAction in serverList) {
            if (containsId(newAction.actionId)) {
                updateAction(newAction)
            } else {
                insertAction(newAction)
            }
        }
    }


    @Synchronized
    fun deleteActionsAll() {
        try {
            val db = dbHelper.acquireDatabase()
            // The subquery's limit is the current row count, so every row is selected and deleted.
            // The count getter acquires and releases the connection itself, nested inside this
            // acquire.
            val sql = "delete from $ACTION_TABLE where actionId in (select actionId from " +
                    ACTION_TABLE + " order by actionId asc limit " + count + ")"
            db.execSQL(sql)
            dbHelper.releaseDatabase()

            Logger.log("TestSqlite", "----delete--all--done--")

            actions.clear()
            // The saved order names the deleted rows: a new row reusing one of their ids would
            // take a slot past the end of the list at the next load.
            SettingsPrefs.putString(App.app, SettingsPrefs.SORT_KEY, SettingsPrefs.EMPTY_VALUE)

        } catch (e: Exception) {
            // Balances the acquire above when the delete throws. The list and the saved order are
            // then left unchanged.
            dbHelper.releaseDatabase()
            Logger.log("TestSqlite", "----delete--all--crash:$e")
        }
        MainForeService.refresh()
    }

    /**
     * position indexes the in-memory list, and the id found there selects the row. The entry is
     * read before removeAt because removal shifts later entries down.
     */
    fun deleteAt(position: Int) {
        val db = dbHelper.acquireDatabase()
        db.delete(
            ACTION_TABLE, "actionId=?", arrayOf(
                actions[position].actionId.toString()
            )
        )
        dbHelper.releaseDatabase()

        MarkedTimeStore.instance.removeByActionId(actions[position].actionId)

        val actionDetail = actions[position]
        actions.removeAt(position)

        NetRequestManager.uploadUserData(null)

        if (actionDetail.isFrequencyDaily()) {
            MainForeService.refresh()
        }
    }

    fun findById(actionId: Int): ActionDetail? {
        for (actionDetail in actions) {
            if (actionDetail.actionId == actionId) {
                return actionDetail
            }
        }
        return null
    }

    /**
     * Places each row at the position the saved sort map gives its id, puts unmapped rows into the
     * remaining empty slots in ascending id order, then compacts the result. Example: rows 5, 7
     * and 9 with the map {9→0, 5→2} give [9, null, 5]; row 7 then fills slot 1, giving [9, 7, 5].
     */
    private fun loadActions(): ArrayList<ActionDetail> {
        var sortMap = SettingsPrefs.getActionSortMap()
        Logger.log("TestSqlite", "-----getAll-----start---------$sortMap")

        val actionDetails = queryActions(count)
        // There is one slot per row, so every mapped position must be below the row count.
        val actions = arrayOfNulls<ActionDetail>(actionDetails.size)

        Logger.log("TestSqlite", "-----getAll-----start---------$sortMap")

        for (ad in actionDetails) {
            Logger.log(
                "TestSqlite", "-----getAll-----containsKey---------" + "" + sortMap.containsKey(
                    ad.actionId
                ) + " ,actionId:" + ad.actionId
            )

            if (sortMap.containsKey(
                    ad.actionId
                )
            ) {
                actions[sortMap[ad.actionId]!!] = ad
            }
        }


        //排序表中没有的，放到空位上
        for (ad in actionDetails) {
            if (!sortMap.containsKey(
                    ad.actionId
                )
            ) {
                val pos = findEmptySlot(actions)
                actions[pos] = ad
            }
        }

        //去掉空位，按顺序组成列表
        var actionArr = ArrayList<ActionDetail>()

        for (item in actions) {
            if (item != null) {
                actionArr.add(item)
            }
        }
        return actionArr;
    }

    /**
     * Reads the table's row count from SQLite on every access. Any exception is printed and yields
     * 0.
     */
    val count: Int
        get() {
            Logger.log("TestSqlite", "----get-count----start----")

            var count = 0

            var cursor: Cursor? = null
            try {
                val db = dbHelper.acquireDatabase()
                cursor = db.rawQuery("select count(*) from $ACTION_TABLE", null)
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
                dbHelper.releaseDatabase()
            }

            Logger.log("TestSqlite", "----get-count----end----")

            return count
        }

    /**
     * Returns the index of the first null slot. If no slot is null it returns the last index, and
     * for an empty array it returns -1.
     */
    fun findEmptySlot(actionDetails: Array<ActionDetail?>): Int {
        var pos = 0
        for (actionDetail in actionDetails) {
            if (pos < actionDetails.size && actionDetails[pos] == null) {
                return pos
            }
            pos++
        }
        return actionDetails.size - 1
    }

    /**
     * 找到本地最新的actionDetail
     *
     * @param oldActionDetail 旧的actionDetail
     * @return 本地最新的actionDetail
     */
    fun findLatest(oldActionDetail: ActionDetail): ActionDetail {
        // Matches by actionId only, so a stale copy returns the list's current object. With no
        // match, the argument itself comes back.
        for (newAction in actions) {
            if (newAction.actionId == oldActionDetail.actionId) {
                return newAction
            }
        }
        return oldActionDetail
    }

    /**
     * Does a linear scan of the in-memory list. Rows that are in the table but not in the list are
     * not seen.
     */
    private fun containsId(actionId: Int): Boolean {
        for (actionDetail in actions) {
            if (actionId == actionDetail.actionId) {
                return true
            }
        }
        return false
    }

    /**
     * 插入一条新的数据
     *
     * @param actionDetail 新的数据
     */
    @Synchronized
    fun insertAction(actionDetail: ActionDetail) {
        // Writes every column, including actionId, so the row keeps the caller's id unless the
        // insert fails.
        val values = ContentValues()
        values.put("actionId", actionDetail.actionId)
        values.put("actionType", actionDetail.actionType)
        values.put("actionName", actionDetail.actionName)
        values.put("actionIcon", actionDetail.actionIcon)
        values.put("hintTimesForDB", actionDetail.hintTimesForDB)
        values.put("actionSlogan", actionDetail.actionSlogan)
        values.put("actionExMessage", actionDetail.actionExMessage)

        var db = dbHelper.acquireDatabase()
        val result = db.insert(ACTION_TABLE, null, values)
        // insert returns -1 when the row cannot be written, for example when actionId is already a
        // key. The action then takes the lowest id absent from the list and is inserted again,
        // which changes the caller's object. The second acquire nests: the count goes 1→2→1, and
        // the release below closes the connection.
        if (result == -1L) {
            actionDetail.actionId = getUnUsedId()
            values.put("actionId", actionDetail.actionId)
            db = dbHelper.acquireDatabase()
            db.insert(ACTION_TABLE, null, values)
            dbHelper.releaseDatabase()
            Logger.log("TestSqlite", "----insert---retry---$actionDetail")
        }
        dbHelper.releaseDatabase()
        actions.add(actionDetail)

        if (actionDetail.isFrequencyDaily()) {
            MainForeService.refresh()
        }

        Logger.log("TestSqlite", "----insert----$actionDetail")
    }

    /**
     * Reads up to limit rows in ascending actionId order into new ActionDetail objects, with limit
     * bound as a query parameter. On an exception the rows read so far are returned. The cursor
     * and the connection are released in every case.
     */
    @SuppressLint("Range")
    fun queryActions(limit: Int): ArrayList<ActionDetail> {

        Logger.log("TestSqlite", "----select---start-----$limit")

        var states = ArrayList<ActionDetail>()

        var cursor: Cursor? = null

        try {
            var db = dbHelper.acquireDatabase()

            cursor = db.rawQuery(
                (
                        "select * from " + ACTION_TABLE + " order by actionId asc limit "
                                + " ? "), arrayOf(
                    limit.toString()
                )
            )

            while (cursor.moveToNext()) {
                states.add(
                    ActionDetail().build(
                        cursor.getInt(cursor.getColumnIndex("actionId")),
                        cursor.getInt(cursor.getColumnIndex("actionType")),
                        cursor.getString(cursor.getColumnIndex("actionName")),
                        cursor.getString(cursor.getColumnIndex("actionIcon")),
                        cursor.getString(cursor.getColumnIndex("hintTimesForDB")),
                        cursor.getString(cursor.getColumnIndex("actionSlogan")),
                        cursor.getString(cursor.getColumnIndex("actionExMessage")),
                    )
                )
            }

            Logger.log("TestSqlite", "----select---end-----" + states.size)

        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log("TestSqlite", "----select---end---exception--" + e.message)

        } finally {
            cursor?.close()
            dbHelper.releaseDatabase()
        }
        return states
    }

    /**
     * 更新事项
     *
     * @param actionDetail Action对象
     */
    @Synchronized
    fun updateAction(actionDetail: ActionDetail) {
        val values = ContentValues()
        values.put("actionId", actionDetail.actionId)
        values.put("actionType", actionDetail.actionType)
        values.put("actionName", actionDetail.actionName)
        values.put("actionIcon", actionDetail.actionIcon)
        values.put("hintTimesForDB", actionDetail.hintTimesForDB)
        values.put("actionSlogan", actionDetail.actionSlogan)
        values.put("actionExMessage", actionDetail.actionExMessage)


        // Matches the row by actionId. If no row has that id, the table is left unchanged.
        val db = dbHelper.acquireDatabase()
        db.update(
            ACTION_TABLE,
            values,
            "actionId=?",
            arrayOf(actionDetail.actionId.toString())
        )
        dbHelper.releaseDatabase()


        // Finds the in-memory entry with the same id and calls convertToNew on it with the passed
        // object. The list therefore keeps its own object rather than the one passed in.
        var newActionDetail = actions[0];
        for (newAction in actions) {
            if (newAction.actionId == actionDetail.actionId) {
                newActionDetail = newAction
                break
            }
        }

        newActionDetail.convertToNew(actionDetail)

        Logger.log("TestSqlite", "----update----$actionDetail")

        if (actionDetail.isFrequencyDaily()) {
            MainForeService.refresh()
        }
    }


    /**
     * 得到一个可以用的actionId，从0开始找
     */
    fun getUnUsedId(): Int {
        // Counts up from 0 and returns the first id missing from the list. For example, ids 0, 1
        // and 3 give 2.
        var id = 0
        while (true) {
            if (!containsId(id)) {
                return id
            }
            id++
        }
    }

    /**
     * 按天数找到一个可以用的actionId，如果找不到，则返回-1
     */
    fun findFirstFreeId(): Int {
        // Groups ids into blocks of MAX_IDS_PER_BLOCK per day. With a day count of 12 the
        // candidates are 12000 to 12999, and the lowest one absent from the list is returned.
        val days = DateUtils.getDaysSince2023()
        for (i in 0 until MAX_IDS_PER_BLOCK) {
            val index = days * MAX_IDS_PER_BLOCK + i
            if (!containsId(index)) {
                Logger.log("DebugLog", "----getUnUsedId:${index}")
                return index
            }
        }
        return -1
    }


    companion object {
        //每一天的actionId从0-999，id根据(天数) * 1000 + 序号得出。
        //最大值只要不越过int就好了
        private const val MAX_IDS_PER_BLOCK = 1000

        //表的名字
        private const val ACTION_TABLE = "allActions"

        //单例
        private var repository = ActionRepository(App.app)

        /**
         * 获取单例
         *
         * @return 实例
         */
        val instance: ActionRepository
            get() = repository
    }
}
