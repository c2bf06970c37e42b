/*
 * Swaps two layouts around a cross-fade: the incoming view is shown when the animation starts, and
 * when it ends the outgoing view becomes INVISIBLE, keeping its layout space, while the incoming
 * one stays visible.
 */
package com.jalvonex.dailytodo.ui.timecount

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.RelativeLayout

class FadeListener(
    private val showView: RelativeLayout,
    private val hideView: RelativeLayout
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        hideView.visibility = View.INVISIBLE
        showView.visibility = View.VISIBLE
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        showView.visibility = View.VISIBLE
    }
}
