package app.base

import android.view.View
import androidx.fragment.app.Fragment
import com.jalvonex.dailytodo.ui.common.guideview.Component
import com.jalvonex.dailytodo.ui.common.guideview.GuideBuilder
import com.jalvonex.dailytodo.ui.common.guideview.GuideManager
import app.util.Logger

abstract class BaseFragment : Fragment() {
    private val logTag: String = "BaseFragment"

    /**
     * The overlay uses alpha 200, corner 20 and padding 10 around the target view and is shown on
     * activity.
     */
    fun showGuide(view: View, component: Component) {
        val builder: GuideBuilder = GuideBuilder()
        builder.setTargetView(view).setAlpha(200).setHighlightCorner(20).setHighlightPadding(10)
        builder.setListener(object : GuideBuilder.DismissListener {
            override fun onShow() {
                Logger.log(logTag, "---onShown--")
            }

            override fun onDismiss() {
                Logger.log(logTag, "---onDismiss--")
            }
        })
        builder.addComponent(component)
        val guide: GuideManager = builder.createGuide()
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
