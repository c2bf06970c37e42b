package app.base

import android.view.View
import androidx.fragment.app.Fragment
import com.jalvonex.dailytodo.ui.common.guideview.Component
import com.jalvonex.dailytodo.ui.common.guideview.GuideListeners
import com.jalvonex.dailytodo.ui.common.guideview.GuideManager
import app.util.Logger

abstract class BaseFragment : Fragment() {
    private val logTag: String = "BaseFragment"

    /**
     * The overlay uses alpha 200, corner 20 and padding 10 around the target view and is shown on
     * activity.
     */
    fun showGuide(view: View, component: Component) {
        val sParams: GuideListeners = GuideListeners()
        sParams.setTargetView(view).setAlpha(200).setHighlightCorner(20).setHighlightPadding(10)
        sParams.setListener(object : GuideListeners.DismissListener {
            override fun onShow() {
                Logger.log(logTag, "---onShown--")
            }

            override fun onDismiss() {
                Logger.log(logTag, "---onDismiss--")
            }
        })
        sParams.addComponent(component)
        val guide: GuideManager = sParams.createGuide()
        guide.show(requireActivity())
    }

    abstract fun initData()

    open fun showNotification(text: String?) {
        // Does nothing when no NotificationActivity is available.
        if (this.getNotificationActivity() != null) {
            this.getNotificationActivity()!!.showNotification(text)
        }
    }


    open fun getNotificationActivity(): NotificationActivity? {
        // The nullable cast turns a null activity into null, but any other activity type throws
        // ClassCastException.
        return activity as NotificationActivity?
    }
}
