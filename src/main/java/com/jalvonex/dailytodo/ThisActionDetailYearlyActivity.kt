/*
 * Yearly counterpart of the monthly detail screen: it builds one ActionCountYearlyView per
 * repository action in a GalleryView and opens on the action passed under "key_action_detail". The
 * initial page is posted to the main handler. The close button finishes, and a title click is
 * routed through it. There is no onResume refresh and no edit button. Any setup exception is
 * printed and the activity finishes.
 */
package com.jalvonex.dailytodo

import android.os.Bundle
import android.view.View
import app.actioncount.ActionCountYearlyView
import app.base.NotificationActivity
import app.binding.YearlyDetailBinding
import app.storage.ActionRepository
import app.util.AppSettings
import app.util.DateUtils
import app.util.MainHandler
import com.jalvonex.dailytodo.bean.ActionDetail
import com.jalvonex.dailytodo.widget.GalleryView
import java.util.ArrayList

class ThisActionDetailYearlyActivity : NotificationActivity() {
    /**
     * Activity的主布局视图
     */
    private lateinit var binding: YearlyDetailBinding

    private lateinit var gallery: GalleryView


    private lateinit var actionDetail: ActionDetail

    private lateinit var actionDetails: ArrayList<ActionDetail>

    /**
     * Takes the first four characters of DateUtils.getDefaultDate when the instance is built,
     * outside the try in onCreate, so a shorter string throws StringIndexOutOfBoundsException
     * during construction.
     */
    var year: String = DateUtils.getDefaultDate().substring(0, 4)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = YearlyDetailBinding.inflate(layoutInflater)

            actionDetails = ActionRepository.instance.actions
            // A missing extra throws here, before setContentView, so the catch finishes the
            // activity without showing content.
            actionDetail = getIntent().getParcelableExtra("key_action_detail")!!

            setContentView(binding.root)

            // 设置关闭按钮
            binding.imgClose.setOnClickListener { view -> onBackClick(this, view) }

            // 设置标题
            binding.titleName.setOnClickListener { view -> onTitleClick(this, view) }

            applyStatusBarColor(resources.getColor(AppSettings.getBgColorForTheme()))

            gallery = findViewById<GalleryView>(R.id.recycler_gallery)
            // Stays 0 when no action id matches, so the gallery then opens on the first page.
            var selectIndex = 0
            val list: MutableList<View> = ArrayList()
            actionDetails.forEachIndexed { index, act ->
                if (actionDetail.actionId == act.actionId) {
                    selectIndex = index
                }
                list.add(ActionCountYearlyView(this, act))
            }

            gallery.addItems(list)
            // Deferred to a later main-thread message, after the gallery has received its items.
            MainHandler.getInstance().post(Runnable {
                gallery.setNowSelectView(selectIndex)
            })

        } catch (e: Throwable) {
            e.printStackTrace()
            finish()
        }
    }

    /**
     * Only calls super, so behaviour is that of NotificationActivity.
     */
    override fun setupCloseButton() {
        super.setupCloseButton()
    }

    companion object {
        /**
         * 关闭按钮点击事件
         */
        private fun onBackClick(activity: ThisActionDetailYearlyActivity, v: View?) {
            activity.finish()
        }

        /**
         * 标题点击事件（返回）
         */
        private fun onTitleClick(activity: ThisActionDetailYearlyActivity, v: View?) {
            // The title click simulates a close click, so both paths share onBackClick.
            activity.binding.imgClose.performClick()
        }
    }
}
