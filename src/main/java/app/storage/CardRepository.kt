/*
 * Keeps cards in the allCards table and mirrors them in an in-memory list loaded in ascending
 * cardId order at construction. Each write goes to the table through a CardDbHelper
 * acquire/release pair and then to the list. Server data is merged by id first and then by
 * cardTime. A card whose id is known updates the card with the same cardTime, or is inserted when
 * no card has that time.
 */
package app.storage

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.jalvonex.dailytodo.App
import com.jalvonex.dailytodo.bean.CardDetail
import app.cache.NetRequestManager
import app.util.Logger

internal class CardRepository private constructor(context: Context) {
    private val dbHelper: CardDbHelper = CardDbHelper.getInstance(context)
    /**
     * Holds all rows, read once when the repository is built.
     */
    var cards: ArrayList<CardDetail> = loadCards()
        private set

    /**
     * Ids choose the path, but upsertCard then looks cards up by cardTime. A known id arriving
     * with a new time is therefore inserted, and because its id is taken, it receives a new one.
     */
    fun upDateCards(serverList: ArrayList<CardDetail>) {
        for (newCard in serverList) {
            if (hasCard(newCard)) {
                upsertCard(newCard)
            } else {
                insertCard(newCard)
            }
        }
    }

    @Synchronized
    fun deleteCardsAll() {
        try {
            val db = dbHelper.acquireDatabase()
            // The limit equals the current row count, so every row is deleted. countCards nests
            // its own acquire/release inside this one.
            val sql = "delete from $CARD_TABLE where cardId in (select cardId from " +
                    CARD_TABLE + " order by cardId asc limit " + countCards() + ")"
            db.execSQL(sql)
            dbHelper.releaseDatabase()

            Logger.log("TestSqlite", "----delete--all--done--")

            cards.clear()

        } catch (e: Exception) {
            // Balances the acquire when the delete throws. The list keeps its cards.
            dbHelper.releaseDatabase()
            Logger.log("TestSqlite", "----delete--all--crash:$e")
        }
    }

    fun deleteCard(cardDetail: CardDetail) {
        val db = dbHelper.acquireDatabase()
        db.delete(
            CARD_TABLE, "cardId=?", arrayOf(
                cardDetail.cardId.toString()
            )
        )
        dbHelper.releaseDatabase()

        // Removes only the first card with that id. The loop stops right after the removal, so
        // iteration does not continue over the changed list.
        for (card in cards) {
            if (card.cardId == cardDetail.cardId) {
                cards.remove(card)
                break
            }
        }

        NetRequestManager.uploadUserData(null)
    }


    /**
     * Reads count(*) from the table. An exception is printed and gives 0.
     */
    fun countCards(): Int {
        Logger.log("TestSqlite", "----get-count----start----")

        var count = 0

        var cursor: Cursor? = null
        try {
            val db = dbHelper.acquireDatabase()
            cursor = db.rawQuery("select count(*) from $CARD_TABLE", null)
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
     * Checks the in-memory list, not the table.
     */
    fun containsId(cardId: Int): Boolean {
        for (cardDetail in cards) {
            if (cardId == cardDetail.cardId) {
                return true
            }
        }
        return false
    }

    /**
     * 插入一条新的数据
     *
     * @param cardDetail 新的数据
     */
    @Synchronized
    fun insertCard(cardDetail: CardDetail) {
        val values = ContentValues()
        values.put("cardId", cardDetail.cardId)
        values.put("cardTime", cardDetail.cardTime)
        values.put("cardImageUrl", cardDetail.cardImageUrl)
        values.put("cardWords", cardDetail.cardWords)
        values.put("cardWordsEn", cardDetail.cardWordsEn)
        values.put("cardDateCount", cardDetail.cardDateCount)
        values.put("cardActionsCount", cardDetail.cardActionsCount)
        values.put("cardValueCounts", cardDetail.cardValueCounts)
        values.put("cardExMessage", cardDetail.cardExMessage)

        var db = dbHelper.acquireDatabase()
        val result = db.insert(CARD_TABLE, null, values)
        // When the insert fails, for example because cardId is taken, the id becomes the first
        // value above it that is absent from the list. For example, cardId 4 with 5 taken becomes
        // 6. The passed object keeps the new id. The extra acquire nests, so the final release
        // closes the connection.
        if (result == -1L) {
            cardDetail.cardId = getUnUsedId(cardDetail.cardId + 1)
            values.put("cardId", cardDetail.cardId)
            db = dbHelper.acquireDatabase()
            db.insert(CARD_TABLE, null, values)
            dbHelper.releaseDatabase()
            Logger.log("TestSqlite", "----insert---retry---$cardDetail")
        }
        dbHelper.releaseDatabase()
        cards.add(cardDetail)

        Logger.log("TestSqlite", "----insert----$cardDetail")
    }

    fun hasCard(newCard: CardDetail): Boolean {
        for (cardDetail in cards) {
            if (cardDetail.cardId == newCard.cardId) {
                return true
            }
        }
        return false
    }

    @SuppressLint("Range")
    fun queryCards(limit: Int): ArrayList<CardDetail> {

        Logger.log("TestSqlite", "----select---start-----$limit")

        var states = ArrayList<CardDetail>()

        var cursor: Cursor? = null

        try {
            var db = dbHelper.acquireDatabase()

            cursor = db.rawQuery(
                (
                        "select * from " + CARD_TABLE + " order by cardId asc limit "
                                + " ? "), arrayOf(
                    limit.toString()
                )
            )

            while (cursor.moveToNext()) {
                states.add(
                    CardDetail().build(
                        cursor.getInt(cursor.getColumnIndex("cardId")),
                        cursor.getString(cursor.getColumnIndex("cardTime")),
                        cursor.getString(cursor.getColumnIndex("cardImageUrl")),
                        cursor.getString(cursor.getColumnIndex("cardWords")),
                        cursor.getString(cursor.getColumnIndex("cardWordsEn")),
                        cursor.getString(cursor.getColumnIndex("cardDateCount")),
                        cursor.getString(cursor.getColumnIndex("cardActionsCount")),
                        cursor.getString(cursor.getColumnIndex("cardValueCounts")),
                        cursor.getString(cursor.getColumnIndex("cardExMessage")),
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

    //更新卡片的数据，找不到同一时间的卡片则插入
    @Synchronized
    fun upsertCard(cardDetail: CardDetail) {

        var existing: CardDetail? = null

        for (card in cards) {
            if (card.cardTime == cardDetail.cardTime) {
                existing = card;
                break;
            }
        }

        if (existing == null) {
            insertCard(cardDetail)
        } else {
            // The list keeps its own object. After convertToNew, that object's values, including
            // its own cardId, are written to the row with that id.
            existing.convertToNew(cardDetail)

            val values = ContentValues()
            values.put("cardId", existing.cardId)
            values.put("cardTime", existing.cardTime)
            values.put("cardImageUrl", existing.cardImageUrl)
            values.put("cardWords", existing.cardWords)
            values.put("cardWordsEn", existing.cardWordsEn)
            values.put("cardDateCount", existing.cardDateCount)
            values.put("cardActionsCount", existing.cardActionsCount)
            values.put("cardValueCounts", existing.cardValueCounts)
            values.put("cardExMessage", existing.cardExMessage)


            val db = dbHelper.acquireDatabase()
            db.update(
                CARD_TABLE,
                values,
                "cardId=?",
                arrayOf(existing.cardId.toString())
            )
            dbHelper.releaseDatabase()

            Logger.log("TestSqlite", "----update----$existing")
        }

    }


    /**
     * 获取得到一个可用的id
     *
     * @return 一个不存在的id
     */
    fun getUnUsedId(startId: Int): Int {
        // Scans upward from startId with no upper bound. For example, startId 3 with 3 and 4 taken
        // returns 5.
        var id = startId
        while (true) {
            if (!containsId(id)) {
                break
            }
            id++
        }
        return id
    }

    /**
     * 加载本地的card数据
     */
    private fun loadCards(): ArrayList<CardDetail> {
        // Counting first gives a limit that covers every row.
        return queryCards(countCards())
    }

    companion object {
        //表名
        private const val CARD_TABLE = "allCards"

        //单例
        private var repository = CardRepository(App.app)

        /**
         * 获取单例
         *
         * @return 实例
         */
        val instance: CardRepository
            get() = repository
    }
}
