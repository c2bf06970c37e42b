/*
 * Plays short view effects driven by ObjectAnimator and View.postDelayed: a press-and-blink flash,
 * an endless blink, a horizontal shake and a trailing-dots text animation. The view's tag is the
 * shared state. startRepeatBlink stores its animator there and typeText stores its text. resetView
 * clears the tag, which both stops the endless blink and makes any typeText frames still queued
 * skip their update.
 */
package app.util

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.TextView

class ViewAnimator {
    companion object {

        /**
         * Timeline: pressed at 0 ms, blink from 300 ms to 1300 ms, pressed cleared at 1000 ms.
         * This blink is not stored in the tag, so resetView cannot cancel it.
         */
        fun pressFlash(view: View) {
            view.isPressed = true
            view.postDelayed({ startBlink(view) }, 300)
            view.postDelayed({ clearPressed(view) }, 1000)
        }

        /**
         * The animator is kept in the view's tag so resetView can cancel it. An earlier animator
         * in the tag is cancelled first.
         */
        fun startRepeatBlink(view: View) {
            resetView(view)
            view.isPressed = true
            val anim: ObjectAnimator =
                ObjectAnimator.ofFloat(view, View.ALPHA.name, 1.0f, 0.0f)
            anim.duration = 1000
            anim.interpolator = CycleInterpolator(2.0f) // 2 cycles fade in and out
            anim.repeatCount = ObjectAnimator.INFINITE
            anim.start()
            view.tag = anim
        }

        /**
         * Works whatever the tag holds: only an ObjectAnimator is cancelled, but alpha, tag and
         * pressed state are reset in every case.
         */
        fun resetView(view: View) {
            if (view.tag != null && view.tag is ObjectAnimator) {
                val anim: ObjectAnimator = view.tag as ObjectAnimator
                anim.cancel()
            }
            view.alpha = 1.0f
            view.tag = null
            view.isPressed = false
        }

        /**
         * With CycleInterpolator(2) the fraction is sin(4πt), so alpha follows 1 - sin(4πt): it
         * reaches 0 at 125 ms, goes above 1 around 375 ms and ends at 1 after 1000 ms.
         */
        private fun startBlink(view: View) {
            val anim: ObjectAnimator =
                ObjectAnimator.ofFloat(view, View.ALPHA.name, 1.0f, 0.0f)
            anim.duration = 1000
            anim.interpolator = CycleInterpolator(2.0f) // 2 cycles fade in and out
            anim.start()
        }

        private fun clearPressed(view: View) {
            view.isPressed = false
        }

        /**
         * Moves translationX up to 20 px either way. The fraction sin(8πt) swings between -1 and 1
         * four times in 600 ms and returns to 0, so the view ends where it started.
         */
        fun shakeHorizontally(view: View) {
            val shakeAnim =
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X.name, 0f, 20f)
            shakeAnim.duration = 600
            shakeAnim.interpolator = CycleInterpolator(4f) // 4次循环
            shakeAnim.start()
        }

        // The tag marks the text as animating; the trailing dots cycle until showText clears it
        fun typeText(tv: TextView, text: String) {
            // A blink kept in the tag is cancelled before the tag is taken.
            resetView(tv)
            tv.tag = text
            tv.text = "$text."
            // Frames run every 500 ms up to 5500 ms, cycling two, three, then one dot. The last
            // frame leaves the text with three dots on screen until showText replaces it.
            tv.postDelayed({ typeFrame1(tv, text) }, 500)
            tv.postDelayed({ typeFrame2(tv, text) }, 1000)
            tv.postDelayed({ typeFrame3(tv, text) }, 1500)
            tv.postDelayed({ typeFrame4(tv, text) }, 2000)
            tv.postDelayed({ typeFrame5(tv, text) }, 2500)
            tv.postDelayed({ typeFrame6(tv, text) }, 3000)
            tv.postDelayed({ typeFrame7(tv, text) }, 3500)
            tv.postDelayed({ typeFrame8(tv, text) }, 4000)
            tv.postDelayed({ typeFrame9(tv, text) }, 4500)
            tv.postDelayed({ typeFrame10(tv, text) }, 5000)
            tv.postDelayed({ typeFrame11(tv, text) }, 5500)
        }

        /**
         * Clearing the tag first makes every frame still queued by typeText skip its update.
         */
        fun showText(tv: TextView, text: String) {
            tv.tag = null
            tv.text = text
        }

        fun updateTypedText(tv: TextView, text: String) {
            if (tv.tag != null) {
                tv.text = text
            }
        }

        private fun typeFrame1(tv: TextView, text: String) {
            updateTypedText(tv, "$text..")
        }

        private fun typeFrame2(tv: TextView, text: String) {
            updateTypedText(tv, "$text...")
        }

        private fun typeFrame3(tv: TextView, text: String) {
            updateTypedText(tv, "$text.")
        }

        private fun typeFrame4(tv: TextView, text: String) {
            updateTypedText(tv, "$text..")
        }

        private fun typeFrame5(tv: TextView, text: String) {
            updateTypedText(tv, "$text...")
        }

        private fun typeFrame6(tv: TextView, text: String) {
            updateTypedText(tv, "$text.")
        }

        private fun typeFrame7(tv: TextView, text: String) {
            updateTypedText(tv, "$text..")
        }

        private fun typeFrame8(tv: TextView, text: String) {
            updateTypedText(tv, "$text...")
        }

        private fun typeFrame9(tv: TextView, text: String) {
            updateTypedText(tv, "$text.")
        }

        private fun typeFrame10(tv: TextView, text: String) {
            updateTypedText(tv, "$text..")
        }

        private fun typeFrame11(tv: TextView, text: String) {
            updateTypedText(tv, "$text...")
        }


    }
}
