/*
 * Builds a yearly card for one action: twelve month grids of successful marks, plus success and
 * failure totals for a selected year that buttons step forward or back. initView inflates the
 * layout, draws the header, and then bindYearControls wires the year buttons and runs the first
 * refresh. Each refresh clears the month lists in MarkActionCache, scans every stored mark again,
 * sorts this action's successes into the month lists and gives each list to a new
 * MonthGridAdapter. The lists live in that shared cache rather than in this view, so they hold the
 * marks of whichever card refreshed last.
 */
package app.actioncount

import app.selecticon.MonthGridAdapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import com.jalvonex.dailytodo.R
import com.jalvonex.dailytodo.SetUpActionActivity
import com.jalvonex.dailytodo.bean.ActionDetail
import com.jalvonex.dailytodo.bean.MarkActionDetail

import app.storage.MarkedTimeStore
import app.util.AppSettings
import app.util.ActionDrawables
import app.util.DateUtils
import app.util.IconResourcePool
import app.util.MarkActionCache
import app.util.DialogUtils

class ActionCountYearlyView(context: Context, actionDetailInner: ActionDetail) : FrameLayout(context) {
    private var actionDetail: ActionDetail
    var TAG = "ActionCountGalleryItemViewYearly"
    /**
     * The year is kept as a string holding the first four characters of
     * DateUtils.getDefaultDate(). The buttons convert it to Int and back, so a year Y becomes Y+1
     * after add_year.
     */
    private var year = DateUtils.getDefaultDate().substring(0, 4)

    init {
        this.actionDetail = actionDetailInner
        initView()
    }

    /**
     * The label is rewritten first, then the grids and totals are rebuilt for the new year.
     */
    private fun refreshYear() {
        findViewById<TextView>(R.id.year_text).text = year
        refreshMonthGrids()
    }

    /**
     * The clear has to come before the scan; otherwise marks from an earlier year, or from another
     * card's refresh, would stay in the shared lists and be shown again.
     */
    private fun refreshMonthGrids() {
        clearMonthLists()
        // The totals restart at zero on each refresh, so they count only the year currently
        // selected.
        var successTime = 0
        var failTime = 0
        val arrayList = MarkedTimeStore.instance.getMarkedList()
        arrayList.forEach {
            if (it.actionId == actionDetail.actionId) {
                val markedDate = it.markedDate
                if (markedDate.contains(year)) {
                    // successful marks go to the list of their month
                    if (markedDate.contains(year + "-01") && it.isSuccess == 1) {
                        MarkActionCache.markList1.add(it)
                    } else if (markedDate.contains(year + "-02") && it.isSuccess == 1) {
                        MarkActionCache.markList2.add(it)
                    } else if (markedDate.contains(year + "-03") && it.isSuccess == 1) {
                        MarkActionCache.markList3.add(it)
                    } else if (markedDate.contains(year + "-04") && it.isSuccess == 1) {
                        MarkActionCache.markList4.add(it)
                    } else if (markedDate.contains(year + "-05") && it.isSuccess == 1) {
                        MarkActionCache.markList5.add(it)
                    } else if (markedDate.contains(year + "-06") && it.isSuccess == 1) {
                        MarkActionCache.markList6.add(it)
                    } else if (markedDate.contains(year + "-07") && it.isSuccess == 1) {
                        MarkActionCache.markList7.add(it)
                    } else if (markedDate.contains(year + "-08") && it.isSuccess == 1) {
                        MarkActionCache.markList8.add(it)
                    } else if (markedDate.contains(year + "-09") && it.isSuccess == 1) {
                        MarkActionCache.markList9.add(it)
                    } else if (markedDate.contains(year + "-10") && it.isSuccess == 1) {
                        MarkActionCache.markList10.add(it)
                    } else if (markedDate.contains(year + "-11") && it.isSuccess == 1) {
                        MarkActionCache.markList11.add(it)
                    } else if (markedDate.contains(year + "-12") && it.isSuccess == 1) {
                        MarkActionCache.markList12.add(it)
                    }

                    // This runs outside the chain, so failures are counted even though they never
                    // enter a month list. For example, 3 successes and 2 failures in the year give
                    // totals of 3 and 2, and only the 3 successes fill grids.
                    if (it.isSuccess == 1) {
                        successTime++
                    } else {
                        failTime++
                    }
                }
            }
        }
        // Each grid gets a new adapter over its month's shared list, together with the year and
        // the month number. The cast throws if MarkActionCache holds another list type.
        findViewById<GridView>(R.id.month_1_list).adapter = MonthGridAdapter(context, year, 1, MarkActionCache.markList1 as ArrayList<MarkActionDetail>)
        findViewById<GridView>(R.id.month_2_list).adapter = MonthGridAdapter(context, year, 2, MarkActionCache.markList2 as ArrayList<MarkActionDetail>)
        findViewById<GridView>(R.id.month_3_list).adapter = MonthGridAdapter(context, year, 3, MarkActionCache.markList3 as ArrayList<MarkActionDetail>)
        findViewById<GridView>(R.id.month_4_list).adapter = MonthGridAdapter(context, year, 4, MarkActionCache.markList4 as ArrayList<MarkActionDetail>)
        findViewById<GridView>(R.id.month_5_list).adapter = MonthGridAdapter(context, year, 5, MarkActionCache.markList5 as ArrayList<MarkActionDetail>)
        findViewById<GridView>(R.id.month_6_list).adapter = MonthGridAdapter(context, year, 6, MarkActionCache.markList6 as ArrayList<MarkActionDetail>)
        findViewById<GridView>(R.id.month_7_list).adapter = MonthGridAdapter(context, year, 7, MarkActionCache.markList7 as ArrayList<MarkActionDetail>)
        findViewById<GridView>(R.id.month_8_list).adapter = MonthGridAdapter(context, year, 8, MarkActionCache.markList8 as ArrayList<MarkActionDetail>)
        findViewById<GridView>(R.id.month_9_list).adapter = MonthGridAdapter(context, year, 9, MarkActionCache.markList9 as ArrayList<MarkActionDetail>)
        findViewById<GridView>(R.id.month_10_list).adapter = MonthGridAdapter(context, year, 10, MarkActionCache.markList10 as ArrayList<MarkActionDetail>)
        findViewById<GridView>(R.id.month_11_list).adapter = MonthGridAdapter(context, year, 11, MarkActionCache.markList11 as ArrayList<MarkActionDetail>)
        findViewById<GridView>(R.id.month_12_list).adapter = MonthGridAdapter(context, year, 12, MarkActionCache.markList12 as ArrayList<MarkActionDetail>)
        findViewById<TextView>(R.id.all_detail_time_num).text = "" + successTime + "天"
        findViewById<TextView>(R.id.all_fail_time_num).text = "" + failTime + "次"
        // The money figure equals the yearly success count, one unit per success.
        findViewById<TextView>(R.id.all_rmb_num).text = "¥" + successTime
        // The listener is replaced on every refresh, so sharing uses the year and counts currently
        // shown. Every page fills the shared month lists, so they are filled again with this
        // page's marks before the card reads them.
        findViewById<View>(R.id.share_this_year).setOnClickListener {
            refreshMonthGrids()
            // context must be an Activity for this cast, or the share tap throws
            // ClassCastException.
            DialogUtils.showShareYearlyDialog(context as Activity, year, actionDetail, successTime, failTime)
        }
    }

    /**
     * Draws the header from the stored actionDetail inside the given root. It is called once, from
     * initView, because the icon and title do not depend on the selected year.
     */
    private fun updateIconAndTitle(root: View) {
        if (actionDetail.getActionIconType() == SetUpActionActivity.IconType.IMAGE.ordinal) {//图片类型
            root.findViewById<View>(R.id.txt_icon).visibility = View.INVISIBLE
            root.findViewById<View>(R.id.img_icon).visibility = View.VISIBLE

            root.findViewById<ImageView>(R.id.img_icon).setImageResource(IconResourcePool.getResourceId(actionDetail.getActionIconResource().toInt()))
            val bgid = actionDetail.getActionBgResource()
            // Only background ids listed by AppSettings.getIconDrawables() are applied directly.
            // Any other id gets the generated drawable instead.
            if (AppSettings.getIconDrawables().contains(bgid)) {
                root.findViewById<ImageView>(R.id.img_icon).setBackgroundResource(actionDetail.getActionBgResource())
            } else {
                root.findViewById<ImageView>(R.id.img_icon).setBackgroundDrawable(ActionDrawables.createIconTextBackground())
            }
        } else {//～～～～～～文本类型～～～～～～～～～
            root.findViewById<ImageView>(R.id.img_icon).visibility = View.INVISIBLE

            root.findViewById<TextView>(R.id.txt_icon).text = actionDetail.getActionIconText()
            root.findViewById<TextView>(R.id.txt_icon).setBackgroundDrawable(ActionDrawables.createIconTextBackground())
        }

        root.findViewById<TextView>(R.id.text_title).text = actionDetail.actionName
    }

    private fun initView() {
        // With attachToRoot set to true, the layout becomes this FrameLayout's child, so the later
        // findViewById calls made on this view reach the same widgets as those made on view.
        val view = LayoutInflater.from(context).inflate(R.layout.action_detail_yearly_contianer, this, true)
        updateIconAndTitle(view)
        // The year controls are bound after the header, because bindYearControls ends with the
        // first refresh, which fills the grids and totals.
        bindYearControls(view)
    }

    private fun bindYearControls(view: View) {
        // The year has no bounds: each tap moves it by one and triggers a full refresh.
        view.findViewById<View>(R.id.add_year).setOnClickListener {
            year = year.toInt().plus(1).toString()
            refreshYear()
        }
        view.findViewById<View>(R.id.reduce_year).setOnClickListener {
            year = year.toInt().minus(1).toString()
            refreshYear()
        }
        refreshYear()
    }

    private fun clearMonthLists() {
        // The month lists belong to MarkActionCache rather than to this view, so this reset also
        // empties what other yearly cards have filled.
        MarkActionCache.clearAll()
    }
}
