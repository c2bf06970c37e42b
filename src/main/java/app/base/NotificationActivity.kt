/*
 * Shows a short text banner over the activity's own layout and wires a close button that finishes
 * the activity. showNotification clears dismissed and posts displayNotification to the main
 * handler. That shows the banner, runs the expand animation and schedules an auto-hide 5000 ms
 * later. A tap on the banner sets dismissed and hides it at once, so the timed hide skips its
 * close animation. Layouts using the banner must contain notification_root, notification_content
 * and notification.
 */
package app.base

import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalvonex.dailytodo.R
import app.util.AppSettings
import app.util.MainHandler

open class NotificationActivity : AppCompatActivity() {
    /**
     * Shared by the tap handler, which sets it, and autoHideNotification, which reads it;
     * showNotification resets it for each new banner.
     */
    var dismissed: Boolean = false

    open fun animateOutNotification(rootView: View, notificationContent: View) {
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.close_animation)
        notificationContent.startAnimation(animation)
        // The 500 ms delay lets the close animation play before the root goes GONE. This callback
        // has no activity token, so the removeCallbacksAndMessages in displayNotification does not
        // cancel it.
        MainHandler.getHandler().postDelayed({ hideView(rootView) }, 500L)
    }

    open fun setupCloseButton() {
        // The safe call lets layouts without img_close skip the wiring.
        findViewById<View?>(R.id.img_close)?.setOnClickListener { view ->
            closeActivity(this, view)
        }
        findViewById<View?>(R.id.title_main)
    }

    fun applyStatusBarColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // -1 means keep the current status bar colour but still apply the flags.
            if (color != -1) {
                getWindow().statusBarColor = color
            }
            // Assigning the value replaces any other systemUiVisibility flags that were set.
            getWindow().getDecorView().systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // title_img_bg is optional. The AppSettings result is passed to getColor as a colour
        // resource id.
        if (findViewById<View?>(R.id.title_img_bg) != null) {
            findViewById<View>(R.id.title_img_bg).setBackgroundColor(
                getResources().getColor(
                    AppSettings.getBgColorForTheme()
                )
            )
        }
    }

    open fun showNotification(text: String?) {
        this.dismissed = false
        // Posting defers the view work to the main looper, after the current message finishes.
        MainHandler.getHandler()
            .post { displayNotification(this, text) }
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        // Each overload wires the close button only after the layout is in place, so findViewById
        // can find img_close.
        setupCloseButton()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setupCloseButton()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        setupCloseButton()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    companion object {
        private fun displayNotification(activity: NotificationActivity, text: String?) {
            // These are declared non-null, so a layout missing either id throws here.
            val rootView: View = activity.findViewById<View>(R.id.notification_root)
            val notificationContent: View = activity.findViewById<View>(R.id.notification_content)
            rootView.visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.notification).setText(text)
            val animation: Animation = AnimationUtils.loadAnimation(activity, R.anim.expand_animation)
            notificationContent.startAnimation(animation)
            // Every call schedules its own 5000 ms hide and cancels the one an earlier banner left.
            MainHandler.getHandler().removeCallbacksAndMessages(activity)
            // postAtTime counts in uptime milliseconds; at uptime 1000 the hide runs at 6000. The
            // activity token is what the removal above matches.
            MainHandler.getHandler().postAtTime(
                { autoHideNotification(activity, rootView, notificationContent) },
                activity, SystemClock.uptimeMillis() + 5000L
            )
            notificationContent.setOnClickListener { view -> dismissNotification(activity, rootView, view) }
        }

        private fun autoHideNotification(
            activity: NotificationActivity,
            rootView: View,
            notificationContent: View
        ) {
            // After a tap the root is already GONE, so replaying the close animation is skipped.
            if (!activity.dismissed) {
                activity.animateOutNotification(rootView, notificationContent)
            }
        }

        private fun dismissNotification(
            activity: NotificationActivity,
            rootView: View,
            view: View?
        ) {
            // Set before hiding so the pending timed hide sees it and does nothing.
            activity.dismissed = true
            rootView.visibility = View.GONE
        }

        private fun closeActivity(activity: NotificationActivity, view: View?) {
            activity.finish()
        }

        private fun hideView(rootView: View) {
            rootView.visibility = View.GONE
        }
    }
}
