/*
 * Shows the user's habits for one chosen day, either as three grids (daily, weekly, monthly) or as
 * a tabbed pager. onCreateView inflates the binding, and initTabViews builds the three adapters
 * into companion fields, wires the pager and grids, and applies the saved layout mode. refreshData
 * then reloads every adapter for currentDate, shows or hides section headers, rewrites the date
 * labels and re-binds the click handlers. The arrow handlers shift currentDate by one day and call
 * refreshData again, while initData resets everything to today. Because currentDate, currentTab,
 * gridMode and the adapters live in the companion, notifyAdapters works without an instance, but
 * only once initTabViews has assigned the adapters.
 */
package com.jalvonex.dailytodo.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.base.ActionHelper
import app.base.BaseFragment
import app.binding.FragmentHomeBinding
import app.cache.LoginManager
import app.marked.MonthMarkedListAdapter
import app.marked.SectionsPagerAdapter
import app.marked.TodayMarkedListAdapter
import app.marked.WeekMarkedListAdapter
import app.storage.ActionRepository
import app.util.AppWidgetUtils
import app.util.DateUtils
import app.util.DialogUtils
import app.util.Logger
import app.util.MainHandler
import app.util.SettingsPrefs
import app.util.ViewAnimator
import app.util.ViewUtils
import com.jalvonex.dailytodo.MainActivity
import com.jalvonex.dailytodo.R
import com.jalvonex.dailytodo.ui.common.guideview.TapHabitGuide
import com.jalvonex.dailytodo.widget.AllNoteAppWidgetProvider
import com.google.android.material.tabs.TabLayout

class TodayFragment : BaseFragment() {
    /**
     * 24 × 3600 × 1000 = 86,400,000 ms, the fixed step the arrow handlers add to or subtract from
     * currentDate.
     */
    private val oneDayMillis = 24 * 3600 * 1000L
    lateinit var viewPager: ViewPager

    lateinit var tabs: TabLayout
    lateinit var sectionsPagerAdapter: SectionsPagerAdapter


    /**
     * Counts arrow presses since initData last reset it, and picks the title label. It stays in
     * step with currentDate only because the two change together in the arrow handlers and are
     * reset together in initData.
     */
    private var dayOffset = 0

    private lateinit var dailyHabits: RecyclerView
    private lateinit var weeklyHabits: RecyclerView
    private lateinit var monthlyHabits: RecyclerView
    lateinit var todayAllCount: TextView
    private lateinit var changeTabView: ImageView
    private lateinit var changeTabView2: ImageView
    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding's !! throws if it is called
     * outside that window, for example from a delayed post that runs after the view is gone.
     */
    private var binding: FragmentHomeBinding? = null

    companion object {
        /**
         * Index of the selected pager page; the tab listener writes it, and refreshData and
         * initData read it to find the page to update.
         */
        var currentTab = 0
        lateinit var todayMarkedListAdapter: TodayMarkedListAdapter
        lateinit var weekMarkedListAdapter: WeekMarkedListAdapter
        lateinit var monthMarkedListAdapter: MonthMarkedListAdapter
        /**
         * Shared day being shown; it starts at class-load time and is reset to now in initData.
         */
        var currentDate = System.currentTimeMillis()
        /**
         * Written by switchToGridMode and switchToListMode. refreshData only adjusts the grid
         * headers while it is true, and scrollToItem picks its path by it.
         */
        var gridMode = true

        fun newInstance(): TodayFragment {
            val fragment = TodayFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Reading the lateinit adapters before initTabViews has assigned them throws
         * UninitializedPropertyAccessException.
         */
        fun notifyAdapters() {
            todayMarkedListAdapter.reloadDate(currentDate)
            weekMarkedListAdapter.reloadDate(currentDate)
            monthMarkedListAdapter.reloadDate(currentDate)
        }
    }

    private val tag = "TodayFragment"

    private fun getBinding(): FragmentHomeBinding {
        return binding!!
    }


    /**
     * Tests the whole action repository, not the selected day, so the hint and add button appear
     * only when no actions exist at all.
     */
    private fun updateBlankHint() {
        val actions = ActionRepository.instance.actions
        if (actions.size == 0) {
            getBinding().blankHint.visibility = View.VISIBLE
            getBinding().goToAdd.visibility = View.VISIBLE
        } else {
            getBinding().blankHint.visibility = View.GONE
            getBinding().goToAdd.visibility = View.GONE
        }
    }

    private fun updateTitle() {
        // Offsets from -3 to 3 get a relative-day label; any other offset, for example 4 after
        // four right-arrow taps, falls to the else branch and shows currentDate formatted with
        // DATE_PATTERN.
        when (dayOffset) {
            -3 -> getBinding().textTitle.text = "大前天"
            -2 -> getBinding().textTitle.text = "前天"
            -1 -> getBinding().textTitle.text = "昨天"
            0 -> getBinding().textTitle.text = getString(R.string.title_home)
            1 -> getBinding().textTitle.text = "明天"
            2 -> getBinding().textTitle.text = "后天"
            3 -> getBinding().textTitle.text = "大后天"
            else -> {
                getBinding().textTitle.text = DateUtils.formatMillis(DateUtils.DATE_PATTERN, currentDate)
            }
        }
    }


    private fun refreshData() {
        // Must run first so that each adapter's actionIds match the new date before the header
        // visibility checks below read them.
        notifyAdapters()
        if (gridMode) {
            if (weekMarkedListAdapter.actionIds.isEmpty()) {
                getBinding().weeklyAreaTitle.visibility = View.GONE
                getBinding().dailyAreaTitleDivider2.visibility = View.GONE
            } else {
                getBinding().weeklyAreaTitle.visibility = View.VISIBLE
                getBinding().dailyAreaTitleDivider2.visibility = View.VISIBLE
            }
            if (monthMarkedListAdapter.actionIds.isEmpty()) {
                getBinding().monthlyAreaTitle.visibility = View.GONE
                getBinding().dailyAreaTitleDivider3.visibility = View.GONE
            } else {
                getBinding().monthlyAreaTitle.visibility = View.VISIBLE
                getBinding().dailyAreaTitleDivider3.visibility = View.VISIBLE
            }
            // The daily header shows whenever any of the three lists has items. For example, with
            // only weekly habits for the day, both the daily and weekly headers appear.
            if (monthMarkedListAdapter.actionIds.isEmpty() && weekMarkedListAdapter.actionIds.isEmpty() && todayMarkedListAdapter.actionIds.isEmpty()) {
                getBinding().dailyAreaTitle.visibility = View.GONE
                getBinding().dailyAreaTitleDivider.visibility = View.GONE
            } else {
                getBinding().dailyAreaTitle.visibility = View.VISIBLE
                getBinding().dailyAreaTitleDivider.visibility = View.VISIBLE
            }
        }

        updateTitle()
        getBinding().titleLeftDate.text = DateUtils.formatMillis(DateUtils.SHORT_DATE_PATTERN, currentDate)
        getBinding().titleLeftDateDown.text = DateUtils.getEnglishWeekday(currentDate)
        // Neighbour labels are derived from currentDate; if currentDate falls on the 10th, the
        // left label shows the 9th and the right label the 11th, in SHORT_DATE_PATTERN.
        getBinding().goLeftDate.text = DateUtils.formatMillis(DateUtils.SHORT_DATE_PATTERN, currentDate - oneDayMillis)
        getBinding().goRightDate.text = DateUtils.formatMillis(DateUtils.SHORT_DATE_PATTERN, currentDate + oneDayMillis)

        // These handlers are re-bound on every refresh; setOnClickListener replaces the earlier
        // listener, so they do not stack.
        getBinding().goLeftDateArea.setOnClickListener {
            currentDate -= oneDayMillis
            dayOffset--
            refreshData()
        }

        getBinding().goRightDateArea.setOnClickListener {
            currentDate += oneDayMillis
            dayOffset++
            refreshData()
        }

        getBinding().btnHomeTitleLeft.setOnClickListener { ActionHelper.openAddNote() }
        // Taps on either date label are forwarded to btnHomeTitleLeft, so all three open the
        // add-note screen.
        getBinding().titleLeftDateDown.setOnClickListener { getBinding().btnHomeTitleLeft.performClick() }
        getBinding().titleLeftDate.setOnClickListener { getBinding().btnHomeTitleLeft.performClick() }


        getBinding().goToAdd.setOnClickListener {
            // The editor opens while a login is still loading as well as after it completes;
            // otherwise the login tips dialog is shown.
            if (LoginManager.getInstance().isLoggedIn || LoginManager.getInstance().loading) {
                ActionHelper.openNote(null)
            } else {
                DialogUtils.showLoginTipsDialog(this)
            }
        }

        // Only the visible page receives the new date here; other pages catch up when they are
        // selected, through the tab listener.
        val fragment = sectionsPagerAdapter.getItem(currentTab)
        fragment.updateDataList(currentDate)
    }

    /**
     * Resets to the current time and offset 0 before refreshing, so each call discards any day the
     * user moved to.
     */
    override fun initData() {
        Logger.debug(tag, "---onResume--")
        currentDate = System.currentTimeMillis()
        dayOffset = 0
        refreshData()

        val fragment = sectionsPagerAdapter.getItem(currentTab)
        Logger.debug(tag, "-TodayFragment-tabSelect--" + fragment.getAdapterItemCount())
        updateBlankHint()

        // If the current page is empty, the blank hint is shaken after 300 ms. Otherwise a
        // one-time guide is shown; the flag is saved before posting, so the guide is not retried
        // even if the post below returns early.
        if (sectionsPagerAdapter.getItem(currentTab).getAdapterItemCount() == 0) {
            getBinding().blankHint.postDelayed({
                try {
                    ViewAnimator.shakeHorizontally(getBinding().blankHint)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }, 300L)
        } else if (!SettingsPrefs.getBoolean(activity, "has_show_guide_hit_habbits")) {
            SettingsPrefs.putBoolean(activity, "has_show_guide_hit_habbits", true)
            MainHandler.getHandler().postDelayed({
                // No cell is bound when the tab was hidden before its first layout (the widget's
                // open_type switches to the Me tab at once): then the guide is skipped.
                val view = sectionsPagerAdapter.getItem(currentTab).getAdapter().getLastItemView()
                    ?: return@postDelayed
                showGuide(view, TapHabitGuide())
            }, 200)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters: todayAllCount must be set before initTabViews passes it to the today
        // adapter and the pager adapter, and refreshData needs the adapters that initTabViews
        // creates.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        todayAllCount = getBinding().titleRightDateDown
        initTabViews()
        refreshData()
        MainActivity.registerFragment(this)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * 更新桌面小部件
     */
    override fun onPause() {
        // Broadcasts a widget update when the screen is left, so the home-screen widget is
        // refreshed from here.
        super.onPause()
        Logger.debug("zyccccc", "-----onPause-----")
        AllNoteAppWidgetProvider.sendUpdateBroadcast(requireContext())
    }

    /**
     * Persists the choice under key_grid_mode, which initTabViews reads the next time the view is
     * created; the second mode button is hidden in grid mode.
     */
    fun switchToGridMode() {
        getBinding().singleTabView.visibility = View.VISIBLE
        tabs.visibility = View.GONE
        viewPager.visibility = View.GONE
        changeTabView2.visibility = View.GONE
        SettingsPrefs.putBoolean(activity, "key_grid_mode", true)
        gridMode = true
    }

    /**
     * Mirror of switchToGridMode: it shows the tabs, pager and second mode button, and stores
     * false.
     */
    fun switchToListMode() {
        getBinding().singleTabView.visibility = View.GONE
        tabs.visibility = View.VISIBLE
        viewPager.visibility = View.VISIBLE
        changeTabView2.visibility = View.VISIBLE
        SettingsPrefs.putBoolean(activity, "key_grid_mode", false)
        gridMode = false
    }

    private fun requestPinWidgetIfNeeded() {
        // Requests a pinned widget only when the app has none placed yet.
        if (!AppWidgetUtils.hasWidgets(requireContext())) {
            AppWidgetUtils.requestPinWidget(requireContext())
        }
    }


    private fun initTabViews() {
        Logger.debug(tag, "-----initTabViews-----$this")
        todayMarkedListAdapter = TodayMarkedListAdapter(
            activity,
            currentDate,
            todayAllCount
        )

        // The week and month adapters get TextViews that are never added to the layout, so only
        // the today adapter's count reaches titleRightDateDown.
        val weekTextView = TextView(activity)
        weekMarkedListAdapter = WeekMarkedListAdapter(
            activity,
            currentDate,
            weekTextView
        )


        val monthTextView = TextView(activity)
        monthMarkedListAdapter = MonthMarkedListAdapter(
            activity,
            currentDate,
            monthTextView
        )

        sectionsPagerAdapter = SectionsPagerAdapter(
            requireContext(),
            requireActivity().supportFragmentManager,
            todayAllCount
        )

        viewPager = getBinding().viewPager
        viewPager.adapter = sectionsPagerAdapter
        // Keeping every page offscreen means no page fragment is dropped when the user swipes
        // between tabs.
        viewPager.offscreenPageLimit = sectionsPagerAdapter.count
        tabs = getBinding().tabs
        tabs.setupWithViewPager(viewPager)

        tabs.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                Logger.debug("zyccccc", "tab:" + tab.position)
                currentTab = tab.position
                // The newly selected page reloads for the shared currentDate, which keeps pages
                // that missed earlier date changes up to date.
                sectionsPagerAdapter.getItem(currentTab).updateDataList(currentDate)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        dailyHabits = getBinding().dailyArea
        dailyHabits.layoutManager = GridLayoutManager(context, 3)
        dailyHabits.adapter = todayMarkedListAdapter
        // Each grid has three columns and turns off its own nested scrolling.
        dailyHabits.isNestedScrollingEnabled = false

        monthlyHabits = getBinding().monthlyArea
        monthlyHabits.layoutManager = GridLayoutManager(context, 3)
        monthlyHabits.adapter = monthMarkedListAdapter
        monthlyHabits.isNestedScrollingEnabled = false

        weeklyHabits = getBinding().weeklyArea
        weeklyHabits.layoutManager = GridLayoutManager(context, 3)
        weeklyHabits.adapter = weekMarkedListAdapter
        weeklyHabits.isNestedScrollingEnabled = false


        changeTabView = getBinding().changeTabs
        changeTabView.setOnClickListener { DialogUtils.showGridModeDialog(this, true) }

        changeTabView2 = getBinding().changeTabs2
        changeTabView2.setOnClickListener { DialogUtils.showGridModeDialog(this, false) }

        changeTabView.setImageDrawable(ViewUtils.createGridIconDrawable())
        changeTabView2.setImageDrawable(ViewUtils.createGridIconDrawable())


        // This local shadows the companion gridMode, which the switch call then sets; a missing
        // key reads as true, so grid mode is the default.
        val gridMode = SettingsPrefs.getBooleanOrTrue(
            activity,
            "key_grid_mode"
        )
        if (gridMode) {
            switchToGridMode()
        } else {
            switchToListMode()
        }
    }


    /**
     * Scrolls first, then after 300 ms clicks the txt_icon of the cell at i if that cell is laid
     * out. After another 300 ms it asks the adapter to confirm any dialog it is showing, whether
     * or not the click happened.
     */
    fun scrollDailyToPosition(i: Int) {
        dailyHabits.scrollToPosition(i)
        dailyHabits.postDelayed({
            val view = dailyHabits.layoutManager?.findViewByPosition(i)
            if (view != null) {
                view.findViewById<View?>(R.id.txt_icon)?.performClick();
            }
            MainHandler.getHandler().postDelayed({
                todayMarkedListAdapter.confirmDialogIfShowing()
            }, 300)
        }, 300)
    }

    /**
     * In list mode the index always refers to page 0: the first tab is selected at 500 ms, and
     * that page scrolls at 800 ms, after the tab switch has had time to run.
     */
    fun scrollToItem(itemIndex: Int) {
        Logger.debug("zyccccc", "-----itemIndex-----$itemIndex")
        if (gridMode) {
            scrollDailyToPosition(itemIndex)
            return
        }
        MainHandler.getHandler().postDelayed({tabs.selectTab(tabs.getTabAt(0))},500)
        MainHandler.getHandler().postDelayed({sectionsPagerAdapter.getItem(0).scrollToItem(itemIndex)},800)
    }

}
