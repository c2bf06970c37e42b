/*
 * Shows every action from ActionRepository as a swipeable page of ActionCountMonthlyView in a
 * GalleryView, opening on the action passed in the intent under "key_action_detail". onCreate
 * builds one view per action and posts the initial page selection to the main handler. onResume
 * then reloads the action on the current page through updateAppDetails. The close button finishes,
 * a title click acts as a close click, and the edit button opens details for the current page's
 * action. Any exception during setup is printed and the activity finishes.
 */
package com.jalvonex.dailytodo

import android.os.Bundle
import android.view.View
import app.actioncount.ActionCountMonthlyView
import app.base.ActionHelper
import app.base.NotificationActivity
import app.binding.ActionDetailMonthlyBinding
import app.storage.ActionRepository
import app.util.AppSettings
import app.util.DateUtils
import app.util.Logger
import app.util.MainHandler
import com.jalvonex.dailytodo.bean.ActionDetail
import com.jalvonex.dailytodo.widget.GalleryView
import java.util.ArrayList

class ThisActionDetailMonthlyActivity : NotificationActivity() {
    /**
     * Activity的主布局视图
     */
    private lateinit var binding: ActionDetailMonthlyBinding

    /**
     * Reloads the action at the gallery's current index from the repository and passes it to that
     * page's view. The cast holds because every page added in onCreate is an
     * ActionCountMonthlyView.
     */
    fun updateAppDetails() {
        Logger.log("","---------updateAppDetails--------${gallery.nowSelectIndex}")
        actionDetail =ActionRepository.instance.findLatest(actionDetails[gallery.nowSelectIndex])
        (gallery.nowSelectView as ActionCountMonthlyView).updateIconAndTitle(actionDetail)
    }

    private lateinit var gallery: GalleryView

    private lateinit var actionDetail: ActionDetail

    /**
     * Gallery page indices match positions in this list, because onCreate adds exactly one view
     * per entry, in order.
     */
    private lateinit var actionDetails: ArrayList<ActionDetail>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            actionDetails = ActionRepository.instance.actions
            // The !! throws if the extra is missing, and the catch below then finishes the
            // activity.
            actionDetail = getIntent().getParcelableExtra("key_action_detail")!!
            // 初始化视图绑定
            binding = ActionDetailMonthlyBinding.inflate(layoutInflater)
            setContentView(binding.rootLayout)

            // 设置关闭按钮
            binding.imgClose.setOnClickListener { view -> onBackClick(this, view) }

            // 设置标题
            binding.titleName.setOnClickListener { view -> onTitleClick(this, view) }

            // 设置详情按钮
            binding.imgEditDetail.setOnClickListener { view -> onDetailClick(this, view) }

            applyStatusBarColor(resources.getColor(AppSettings.getBgColorForTheme()))
            gallery = findViewById<GalleryView>(R.id.recycler_gallery)


            val list: MutableList<View> = mutableListOf()
            // The lambda sets the index. It stays 0 when no action matches, so the gallery opens
            // on the first page.
            var selectIndex = 0
            actionDetails.forEachIndexed { index, act ->
                if (actionDetail.actionId == act.actionId) {
                    selectIndex = index
                }
                list.add(ActionCountMonthlyView(this, act))
            }

            gallery.addItems(list)

            // Posted to the main handler, so the page selection runs in a later main-thread
            // message instead of during onCreate.
            MainHandler.getInstance().post(Runnable {
                gallery.setNowSelectView(selectIndex)
            })

        } catch (e: Throwable) {
            e.printStackTrace()
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        updateAppDetails()
    }


    companion object {
        /**
         * Computed once when the companion is initialised and shared by every instance.
         */
        var defaultDate: String = DateUtils.getDefaultDate()

        /**
         * 关闭按钮点击事件
         */
        private fun onBackClick(activity: ThisActionDetailMonthlyActivity, v: View?) {
            activity.finish()
        }

        /**
         * 标题点击事件（返回）
         */
        private fun onTitleClick(activity: ThisActionDetailMonthlyActivity, v: View?) {
            activity.binding.imgClose.performClick()
        }

        /**
         * Reads the gallery's current index at click time, so details follow the page the user has
         * swiped to, not the action passed in the intent.
         */
        fun onDetailClick(activity: ThisActionDetailMonthlyActivity, v: View?) {
            val index = activity.gallery.nowSelectIndex
            ActionHelper.openDetail(activity.actionDetails.get(index))
        }
    }

}
