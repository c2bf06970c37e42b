/*
 * Shows the marks whose typed words are not blank in a ListView, newest first. onResume reloads
 * them from MarkedTimeStore into the sayings list that SayingsAdapter reads, then notifies the
 * adapter, so words added on other screens appear on return. onCreate has to attach the adapter
 * before the first resume fills the list.
 */
package com.jalvonex.dailytodo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import app.base.NotificationActivity
import app.binding.MySayingsListItemBinding
import app.storage.ActionRepository
import app.storage.MarkedTimeStore
import app.util.AppSettings
import com.jalvonex.dailytodo.bean.MarkActionDetail

/**
 * "My sayings": the words typed at check-in (marks with a non-empty wordToSay), newest first,
 * each with its date and the habit it belongs to. Re-read on every resume.
 */
class MySayingsActivity : NotificationActivity() {

    /**
     * Backing list shared with SayingsAdapter. loadSayings only clears and refills it in place, so
     * the adapter always reads the same object.
     */
    private val sayings = ArrayList<MarkActionDetail>()

    private val adapter = SayingsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_sayings)
        applyStatusBarColor(resources.getColor(AppSettings.getBgColorForTheme()))
        findViewById<ListView>(R.id.my_saying_list)!!.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        loadSayings()
    }

    /**
     * Newest first: by markedDate (yyyy-MM-dd), then by markedRealTime and markedIndex.
     */
    private fun loadSayings() {
        // Null, empty and whitespace-only words are dropped. A null markedDate sorts as "" and so
        // after every dated mark. Within one date, a later markedRealTime comes first, then a
        // higher markedIndex. Comparing the dates as text works because the zero-padded
        // year-month-day fields sort the same as text as they do as dates.
        val list = MarkedTimeStore.instance.getMarkedList()
            .filter { !TextUtils.isEmpty(it.wordToSay?.trim()) }
            .sortedWith(
                compareByDescending<MarkActionDetail> { it.markedDate ?: "" }
                    .thenByDescending { it.markedRealTime }
                    .thenByDescending { it.markedIndex }
            )
        sayings.clear()
        sayings.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private inner class SayingsAdapter : BaseAdapter() {
        override fun getCount(): Int = sayings.size

        override fun getItem(position: Int): Any = sayings[position]

        /**
         * The mark's markedIndex serves as the row id.
         */
        override fun getItemId(position: Int): Long = sayings[position].markedIndex.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A recycled row is bound again instead of inflating a new one.
            val item = if (convertView == null) {
                MySayingsListItemBinding.inflate(layoutInflater, parent, false)
            } else {
                MySayingsListItemBinding.bind(convertView)
            }
            val mark = sayings[position]
            item.mySayingText.text = mark.wordToSay.trim()
            // The habit is looked up on every bind; when none is found for actionId, only the date
            // is shown.
            val actionName = ActionRepository.instance.findById(mark.actionId)?.actionName
            item.mySayingTime.text =
                if (TextUtils.isEmpty(actionName)) mark.markedDate ?: "" else "${mark.markedDate ?: ""}  $actionName"
            return item.root
        }
    }
}
