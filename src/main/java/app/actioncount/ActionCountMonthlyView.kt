/*
 * Builds a card that summarizes one action's marks for a single month. Construction scans every
 * stored mark and counts the successes and failures whose date holds the year-month taken from
 * ThisActionDetailMonthlyActivity.defaultDate. It then inflates the layout, writes the counts and
 * wires the click handlers. setupView runs only once, from init, so the counts stay fixed even if
 * the store or the default date changes later. Header and date-area taps go through ActionHelper,
 * and sharing passes the same two counts to DialogUtils. updateIconAndTitle can be called again
 * from outside to redraw the header.
 */
package app.actioncount

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jalvonex.dailytodo.R
import com.jalvonex.dailytodo.SetUpActionActivity
import com.jalvonex.dailytodo.ThisActionDetailMonthlyActivity
import com.jalvonex.dailytodo.bean.ActionDetail
import com.jalvonex.dailytodo.ui.common.DatePopupWindow

import app.base.ActionHelper
import app.storage.MarkedTimeStore
import app.util.AppSettings
import app.util.ActionDrawables
import app.util.IconResourcePool
import app.util.DialogUtils

class ActionCountMonthlyView(context: Context, actionDetail: ActionDetail) : FrameLayout(context) {

    private var actionDetail : ActionDetail = actionDetail
    var TAG = "ActionCountGalleryItemViewMonthly"

    init {
        setupView()
    }

    private fun setupView() {
        // Both counters start at zero, so a month with no marks for this action shows zero days,
        // zero failures and ¥0.
        var successTime = 0
        var failTime = 0
        val arrayList = MarkedTimeStore.instance.getMarkedList()
        // The year and month (yyyy-MM) of the current date are kept, and the filter below
        // matches them anywhere inside markedDate. substring throws if the date string is shorter
        // than seven characters.
        val month_date_of_this_view = ThisActionDetailMonthlyActivity.defaultDate.substring(0, 7)
        arrayList.forEach {
            // Only marks with this action's id are counted. Any isSuccess value other than 1
            // counts as a failure.
            if (it.actionId == actionDetail.actionId) {
                val markedDate = it.markedDate
                if (markedDate.contains(month_date_of_this_view)) {
                    if (it.isSuccess == 1) {
                        successTime++
                    } else {
                        failTime++
                    }
                }
            }
        }

        // With attachToRoot set to true, the layout is added as this FrameLayout's child and the
        // root is returned, so the lookups below search inside this card.
        val view = LayoutInflater.from(context).inflate(R.layout.action_detail_monthly_contianer, this, true)
        //jumpToYear
        val jumpToYear = view.findViewById<View>(R.id.jumpToYear)
        // The year jump and the full-detail area both open the same monthly detail screen for this
        // action.
        jumpToYear.setOnClickListener {
            ActionHelper.openMonthlyDetail(actionDetail)
        }


        //all_detail_show
        val all_detail_show = view.findViewById<View>(R.id.all_detail_show)
        all_detail_show.setOnClickListener {
            ActionHelper.openMonthlyDetail(actionDetail)
        }

        //图标 打开方式一样
        val img_icon = view.findViewById<View>(R.id.img_icon)
        // The image icon, the text icon and the title all open the action's detail screen, so the
        // whole header reacts to a tap in the same way.
        img_icon.setOnClickListener {
            ActionHelper.openActionDetail(actionDetail)
        }

        //txt_icon
        val txt_icon = view.findViewById<View>(R.id.txt_icon)
        txt_icon.setOnClickListener {
            ActionHelper.openActionDetail(actionDetail)
        }

        //text_title
        val text_title = view.findViewById<View>(R.id.text_title)
        text_title.setOnClickListener {
            ActionHelper.openActionDetail(actionDetail)
        }



        // These casts throw ClassCastException if the layout ids point to widgets that are not
        // TextViews.
        val monthlySuccessTime = view.findViewById<View>(R.id.all_detail_time_num) as TextView
        monthlySuccessTime.text=""+successTime+"天"
        val monthlyFailTime = view.findViewById<View>(R.id.all_fail_time_num) as TextView
        monthlyFailTime.text=""+failTime+"次"
        val monthlyRMB = view.findViewById<View>(R.id.all_rmb_num) as TextView
        // The money figure is the success count itself, one unit per success: 12 successes show
        // "¥12".
        monthlyRMB.text="¥"+successTime
        val month_date_area = view.findViewById<DatePopupWindow>(R.id.month_date_area)
        month_date_area.setAction(actionDetail)
        val share_this_mounth = view.findViewById<LinearLayout>(R.id.share_this_mounth)
        share_this_mounth.setOnClickListener {
            // context is cast to Activity for the dialog, so the card must be built with an
            // Activity context or this tap throws. The counts passed in are the ones taken at
            // construction.
            DialogUtils.showShareMonthlyDialog(context as Activity, actionDetail, successTime, failTime)
        }

        updateIconAndTitle(actionDetail)
    }

    /**
     * Shows either the image icon or the text icon, depending on the icon type, and hides the
     * other with INVISIBLE so it keeps its layout space. Then it sets the title. Everything is
     * read from the parameter rather than the stored actionDetail, so a caller can redraw the
     * header from a newer copy without recounting.
     */
    fun updateIconAndTitle(actionDetailInner: ActionDetail) {
        if (actionDetailInner.getActionIconType() == SetUpActionActivity.IconType.IMAGE.ordinal) {//图片类型
            findViewById<View>(R.id.txt_icon).visibility = View.INVISIBLE
            findViewById<View>(R.id.img_icon).visibility = View.VISIBLE

            findViewById<ImageView>(R.id.img_icon).setImageResource(IconResourcePool.getResourceId(actionDetailInner.getActionIconResource().toInt()))
            val bgid = actionDetailInner.getActionBgResource()
            // A background id is applied directly only if AppSettings.getIconDrawables() lists it.
            // Any other id falls back to the generated text-icon background.
            if (AppSettings.getIconDrawables().contains(bgid)) {
                findViewById<ImageView>(R.id.img_icon).setBackgroundResource(bgid)
            } else {
                findViewById<ImageView>(R.id.img_icon).setBackgroundDrawable(ActionDrawables.createIconTextBackground())
            }
        } else {//～～～～～～文本类型～～～～～～～～～
            findViewById<ImageView>(R.id.img_icon).visibility = View.INVISIBLE
            findViewById<View>(R.id.txt_icon).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_icon).text = actionDetailInner.getActionIconText()
            findViewById<View>(R.id.txt_icon).setBackgroundDrawable(ActionDrawables.createIconTextBackground())
        }

        findViewById<TextView>(R.id.text_title).text = actionDetailInner.actionName
    }
}
