/*
 * Lets the user pick a background colour and an icon, both previewed in binding.imgIcon, and sends
 * the pair back to the calling activity. onCreate sets up three lists: a paged colour grid backed
 * by ThemeColorAdapter, a paged grid of group tabs backed by groupTabAdapter, and a five-column
 * icon grid backed by iconAdapter, which is built around the same group tab adapter. The public
 * methods selectColor, setPreviewIcon and updatePageState change the preview and refresh
 * iconAdapter. Save puts selectedColor and previewIcon into the result intent with RESULT_OK,
 * while the close button and the title finish without a result.
 */
package com.jalvonex.dailytodo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.NotificationActivity
import app.binding.SelectIconBinding
import app.selecticon.ActionIconAdapter
import app.selecticon.IconGroupTabAdapter
import app.selecticon.ThemeColorAdapter
import app.util.AppSettings
import app.util.ActionDrawables
import app.util.PagingScrollHelper
import com.jalvonex.dailytodo.adapter.HorizontalPageLayoutManager

class SelectIconActivity : NotificationActivity() {
    private lateinit var binding: SelectIconBinding

    /**
     * Stays -1 until selectColor is called. It is sent back unchanged on save, so the caller can
     * receive -1.
     */
    private var selectedColor: Int = -1

    /**
     * Default preview icon, which is sent back on save if setPreviewIcon is never called.
     */
    private var previewIcon: Int = R.drawable.color_habit_15


    /**
     * Written by updatePageState and setSelectedPosition and read only through
     * getSelectedPosition, so it has no effect on the lists by itself.
     */
    private var selectedPosition = 0;

    private val groupTabAdapter: IconGroupTabAdapter
    private val iconAdapter: ActionIconAdapter

    /**
     * groupTabAdapter must be built first because iconAdapter takes it as a constructor argument.
     */
    init {
        groupTabAdapter = IconGroupTabAdapter(this)
        iconAdapter = ActionIconAdapter(this, groupTabAdapter)
    }

    /**
     * updateLayoutManager and scrollToPosition(0) run only after the layout manager is attached to
     * binding.colorContent, so the helper works on the grid that is actually shown.
     */
    private fun setupColorGrid() {
        val snapHelper = PagingScrollHelper()
        // Paged grid of 3 by 9 cells. Page changes are reported to onColorPageChanged.
        HorizontalPageLayoutManager(3,9).let {
            snapHelper.setUpRecyclerView(binding.colorContent)
            snapHelper.setOnPageChangeListener(::onColorPageChanged)
            binding.colorContent.setLayoutManager(it)
        }

        snapHelper.let {
            it.updateLayoutManager()
            it.scrollToPosition(0)
        }
        binding.colorContent.isHorizontalScrollBarEnabled = true
        binding.colorContent.adapter = ThemeColorAdapter(this)
    }

    /**
     * Same paging setup as setupColorGrid, here on binding.actionImageThemes with the shared
     * groupTabAdapter, so the tabs and the icon list use one adapter instance.
     */
    private fun setupGroupTabs() {
        var snapHelper = PagingScrollHelper()
        // Paged grid of 2 by 4 cells. Page changes are reported to onGroupTabPageChanged.
        HorizontalPageLayoutManager(2,4).let {
            snapHelper.setUpRecyclerView(binding.actionImageThemes)
            snapHelper.setOnPageChangeListener(::onGroupTabPageChanged)
            binding.actionImageThemes.setLayoutManager(it)
        }

        snapHelper.let {
            it.updateLayoutManager()
            it.scrollToPosition(0)
        }
        binding.actionImageThemes.isHorizontalScrollBarEnabled = true
        binding.actionImageThemes.adapter = groupTabAdapter
    }

    /**
     * 设置图标列表
     */
    private fun setupIconList() {
        binding.iconsList.layoutManager = GridLayoutManager(this, 5)
        binding.iconsList.adapter = iconAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before the three setup calls, because each of them reads
        // views from it.
        binding = SelectIconBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        setupColorGrid()
        setupGroupTabs()
        setupIconList()

        // 设置关闭按钮
        binding.imgClose.setOnClickListener { view -> onCancelClick(this, view) }

        // 设置标题
        binding.titleName.setOnClickListener { view -> onCloseClick(this, view) }

        // 设置提交按钮
        binding.btnRightAdd.setOnClickListener { view -> onSaveClick(this, view) }

        applyStatusBarColor(resources.getColor(AppSettings.getBgColorForTheme()))

        // The preview starts with a generated drawable as its background, which selectColor later
        // replaces with a resource.
        binding.imgIcon.setBackgroundDrawable(ActionDrawables.createIconTextBackground())
    }

    /**
     * The adapter is refreshed so the icon list redraws against the new selectedColor.
     */
    fun selectColor(color: Int) {
        // color is used as a drawable resource id here, so selectedColor also holds a resource id
        // and not a packed colour value.
        binding.imgIcon.setBackgroundResource(color)
        selectedColor = color
        iconAdapter.notifyDataSetChanged()
    }

    fun setPreviewIcon(icon: Int) {
        previewIcon = icon
        binding.imgIcon.setImageResource(icon)
    }

    /**
     * Switches the icon list to group pageIndex and resets its selection: page 0 preselects index
     * 54, and any other page preselects index 0. For example, pageIndex 2 gives groupIndex 2 and
     * selectedIndex 0. title2 then shows one of two texts depending on whether
     * AppSettings.getActionTypeList contains pageIndex.
     */
    fun updatePageState(pageIndex: Int) {
        selectedPosition = pageIndex
        iconAdapter.groupIndex = pageIndex

        if (pageIndex == 0) {
            iconAdapter.selectedIndex = 54
        } else {
            iconAdapter.selectedIndex = 0
        }

        iconAdapter.notifyDataSetChanged()
        if (!AppSettings.getActionTypeList().contains(pageIndex)) {
            binding.title2.text = "也免费使用"
        } else {
            binding.title2.text = "免费使用"
        }
        // Runs after groupIndex and selectedIndex are set, so the preview shows the icon the
        // adapter now marks as selected.
        setPreviewIcon(iconAdapter.getSelectedIcon())
    }

    /**
     * 获取当前选中的颜色
     */
    fun getSelectedColor(): Int {
        return selectedColor
    }

    /**
     * 获取图标分组适配器
     */
    fun getGroupTabAdapter(): IconGroupTabAdapter {
        return groupTabAdapter
    }

    /**
     * 获取当前选中的页索引
     */
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * 设置选中的页索引
     */
    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
    }

    companion object {
        /**
         * 颜色翻页回调
         */
        fun onColorPageChanged(position: Int) {
        }

        /**
         * 图标分组翻页回调
         */
        fun onGroupTabPageChanged(position: Int) {
        }

        /**
         * 取消按钮点击事件
         */
        private fun onCancelClick(activity: SelectIconActivity, view: View?) {
            // Neither close path calls setResult, so the caller gets the platform's default
            // cancelled result.
            activity.finish()
        }

        /**
         * 标题点击事件（关闭）
         */
        private fun onCloseClick(activity: SelectIconActivity, v: View?) {
            activity.finish()
        }

        /**
         * 保存按钮点击事件
         */
        private fun onSaveClick(activity: SelectIconActivity, v: View?) {
            // The extras carry selectedColor, which is -1 if no colour was picked, and the icon.
            val resultIntent = Intent()
            resultIntent.putExtra(
                "selectActionColorResource",
                activity.getSelectedColor()
            )
            // The icon is stored under the AppSettings key, while the colour uses a literal key,
            // so a caller must read both keys.
            resultIntent.putExtra(AppSettings.SELECT_ACTION_ICON_ACTION, activity.previewIcon)
            activity.setResult(RESULT_OK, resultIntent)
            activity.finish()
        }
    }
}
