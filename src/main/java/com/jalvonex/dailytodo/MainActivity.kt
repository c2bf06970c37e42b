/*
 * Hosts the four tab fragments in one container. Each fragment is tagged "tab_" plus its menu item
 * id, so it is found again instead of being re-added, including after the system recreates the
 * activity. showTab hides the other tabs, caps them at STARTED, adds or shows the chosen tab, and
 * calls initData once its view exists. onResume repeats initData for the shown tab and then
 * carries out a clear-data or log-out request that came in with the intent. The companion keeps
 * static references to the live activity and to the fragments that register themselves.
 */
package com.jalvonex.dailytodo

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import app.base.NotificationActivity
import app.cache.NetRequestManager
import app.cache.ResultCallback
import app.util.AppSettings
import app.util.Logger
import app.util.MainHandler
import app.util.DialogUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvonex.dailytodo.ui.dashboard.DashboardFragment
import com.jalvonex.dailytodo.ui.home.TodayFragment
import com.jalvonex.dailytodo.ui.notifications.MySelfFragment
import com.jalvonex.dailytodo.ui.timecount.TimerFragment

/**
 * The main screen: the four tabs (today, habits, timer, me) under a bottom navigation. A tab's
 * fragment is made once and kept; leaving a tab hides and pauses it, and the shown tab gets
 * initData each time it is shown or the screen comes back.
 */
class MainActivity : NotificationActivity() {
    private lateinit var navView: BottomNavigationView
    private var navMask: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navView = findViewById(R.id.nav_view)
        // Static handle for getInstance. onDestroy clears it only if it still points at this
        // activity.
        instance = this
        navView.setOnNavigationItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        updateNavColors()
        applyStatusBarColor(resources.getColor(AppSettings.getBgColorForTheme()))
        // On first start this is the default item; after recreation the tab restored by the
        // fragment manager is found by its tag and only shown.
        showTab(navView.selectedItemId)
        // MainForeService calls startForeground in its own onCreate, which a service started this
        // way must do promptly.
        ContextCompat.startForegroundService(this, Intent(this, MainForeService::class.java))
        // The result is only logged.
        NetRequestManager.pullPopInfo(this, object : ResultCallback {
            override fun onSuccess(result: String?) {
                Logger.log(TAG, "---pullPopInfo---$result")
            }

            override fun onFailure(result: String?) {
                Logger.log(TAG, "---pullPopInfo--failed--$result")
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the intent that handleOpenType reads in the onResume that follows, so a widget
        // tap reaching a running screen is still handled.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The view check skips a tab whose view has not been made yet.
        currentTab()?.takeIf { it.view != null }?.initData()
        handleOpenType()
    }

    override fun onDestroy() {
        // A newer MainActivity may already have replaced instance; only this activity's own entry
        // is cleared.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    private fun currentTab(): BaseFragment? =
        supportFragmentManager.findFragmentByTag(TAB_TAG + navView.selectedItemId) as BaseFragment?

    private fun newTab(itemId: Int): BaseFragment = when (itemId) {
        R.id.navigation_dashboard -> DashboardFragment.newInstance()
        R.id.navigation_timer -> TimerFragment.newInstance()
        R.id.navigation_notifications -> MySelfFragment.newInstance()
        else -> TodayFragment.newInstance()
    }

    private fun showTab(itemId: Int) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        for (other in manager.fragments) {
            // Only tab fragments are touched, and only if visible. Capping them at STARTED pauses
            // them but keeps their views and state.
            if (other.tag?.startsWith(TAB_TAG) == true && other.tag != TAB_TAG + itemId && !other.isHidden) {
                transaction.hide(other).setMaxLifecycle(other, Lifecycle.State.STARTED)
            }
        }
        var tab = manager.findFragmentByTag(TAB_TAG + itemId) as BaseFragment?
        if (tab == null) {
            tab = newTab(itemId)
            transaction.add(R.id.container, tab, TAB_TAG + itemId)
        } else {
            transaction.show(tab)
        }
        // commitNow makes the add or show happen before the next line, so tab.view is already
        // there when the screen is running.
        transaction.setMaxLifecycle(tab, Lifecycle.State.RESUMED).commitNow()
        // Before the screen has started, the tab's view is made later and onResume calls it.
        if (tab.view != null) {
            tab.initData()
        }
    }

    /** The widget's buttons open the app with open_type: clear all data, or log out. */
    private fun handleOpenType() {
        // 0 means no request.
        val openType = intent.getIntExtra(KEY_OPEN_TYPE, 0)
        if (openType != OPEN_CLEAR_DATA && openType != OPEN_LOGOUT) {
            return
        }
        // Removed so that a later onResume does not repeat the action.
        intent.removeExtra(KEY_OPEN_TYPE)
        // Selecting the item goes through the navigation listener, so showTab brings up the Me
        // tab.
        navView.selectedItemId = R.id.navigation_notifications
        // After what a new Me tab has posted (the signed-in profile), so that it can't undo the action.
        MainHandler.getMainHandler().post {
            // Without a registered Me fragment the request is dropped.
            val me = mySelfFragment ?: return@post
            if (openType == OPEN_CLEAR_DATA) {
                DialogUtils.showClearDataDialog(me, false)
            } else {
                // The profile's avatar load would land after the log out.
                me.view?.findViewById<ImageView>(R.id.person_icon)?.let { Glide.with(me).clear(it) }
                me.logout()
            }
        }
    }

    /** The tabs take the theme colour when selected. */
    fun updateNavColors() {
        // The first matching state wins: checked items take the theme colour, and all others take
        // the unselected colour.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
        val colors = intArrayOf(
            resources.getColor(AppSettings.getBgColorForTheme()),
            resources.getColor(R.color.normal_unselected_color)
        )
        val colorStateList = ColorStateList(states, colors)
        navView.itemIconTintList = colorStateList
        navView.itemTextColor = colorStateList
    }

    /** Covers the tabs while a timer runs: tapping them only says why they can't be switched. */
    fun addNavMask() {
        // Only one mask at a time; removeNavMask resets this.
        if (navMask != null) {
            return
        }
        val mask = View(this)
        mask.setBackgroundColor(NAV_MASK_COLOR)
        // The click listener consumes every tap on the mask, so none reaches the tabs.
        mask.setOnClickListener { showNotification("计时进行中，暂时不能切换~~") }
        // Raised to the tabs' own elevation, so it is drawn over them and gets their taps.
        mask.elevation = navView.elevation
        // The tabs' own height: a match_parent View would stretch their wrap_content parent over
        // the whole screen.
        (navView.parent as ViewGroup).addView(
            mask, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, navView.height)
        )
        navMask = mask
    }

    fun removeNavMask() {
        // Detached from whatever parent addNavMask put it in.
        navMask?.let { (it.parent as ViewGroup).removeView(it) }
        navMask = null
    }

    companion object {
        const val TAG = "MainActivity"
        const val KEY_OPEN_TYPE = "open_type"
        /**
         * These open_type values must match the ones the widget puts in the intent.
         */
        const val OPEN_CLEAR_DATA = 10086
        const val OPEN_LOGOUT = 10087
        private const val TAB_TAG = "tab_"
        /**
         * ARGB colour, translucent white, so the tabs show through dimmed.
         */
        private const val NAV_MASK_COLOR = 0x99FFFFFF.toInt()

        private var instance: MainActivity? = null
        var mySelfFragment: MySelfFragment? = null
        private var todayFragment: TodayFragment? = null
        private var dashboardFragment: DashboardFragment? = null

        /**
         * null when no MainActivity is alive.
         */
        @JvmStatic
        fun getInstance(): MainActivity? = instance

        @JvmStatic
        fun registerFragment(fragment: TodayFragment) {
            todayFragment = fragment
        }

        @JvmStatic
        fun setDashboardFragment(fragment: DashboardFragment) {
            dashboardFragment = fragment
        }
    }
}
