/*
 * Drives a timer screen with two modes, a countdown set on hour, minute and second pickers and a
 * stopwatch, chosen through a bottom navigation bar. Timer state lives in the shared TimerState
 * singleton, so a new view of this fragment can rebuild itself from it in recoverTimerMode. A
 * start tap plays a three-second countdown animation, then stamps startTime and starts a
 * main-handler loop that calls updateTimerProgress every 10 ms. Pausing banks the current segment
 * into accumulatedMillis and resuming opens a new segment. Stopping, or a countdown reaching its
 * target, saves a TimerEntity through TimerStore, resets the banked time and refreshes the list
 * and today's total.
 */
package com.jalvonex.dailytodo.ui.timecount

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.NumberPicker
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.base.BaseFragment
import app.binding.FragmentTimerBinding
import app.selecticon.TimerListAdapter
import app.storage.TimerStore
import app.util.AppSettings
import app.util.ActionDrawables
import app.util.DateUtils
import app.util.DialogUtils
import app.util.Logger
import app.util.MainHandler
import app.util.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.jalvonex.dailytodo.App
import com.jalvonex.dailytodo.MainActivity
import com.jalvonex.dailytodo.R
import com.jalvonex.dailytodo.bean.TimerEntity
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.time.TimeFormatter
import app.timer.TimerState
import kotlin.math.abs

class TimerFragment : BaseFragment() {
    private val tag = "TimerFragment"
    private val hasShowGuideKey = "has_show_guide_create_habbits"
    private lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var timerListAdapter: TimerListAdapter
    private lateinit var binding: FragmentTimerBinding
    private var activity: Activity? = null
    /**
     * Length in milliseconds of each slide and fade in the mode and picker/ring transitions;
     * animStartDelay holds back the incoming half of each pair so the outgoing view starts moving
     * first.
     */
    private val animDuration = 300L
    private val animStartDelay = 80L

    companion object {
        /**
         * Attaches an empty argument bundle; nothing in this class reads arguments.
         */
        fun newInstance(): TimerFragment {
            val fragment = TimerFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Zero-pads picker labels to two characters: 7 becomes 07, while 12 stays 12.
     */
    private fun formatTwoDigits(value: Int): String {
        return if (value < 10) "0$value" else "$value"
    }

    private fun setPaused(paused: Boolean) {
        TimerState.getInstance().isPaused = paused
    }

    /**
     * On a start it also records the current mode as lastMode, which the navigation listener uses
     * to snap back to the active tab, and asks the host, which must be a MainActivity, to add its
     * navigation mask. Passing false only clears the flag; the mask is removed in
     * stopAndSaveTimer.
     */
    private fun setTimerRunning(running: Boolean) {
        TimerState.getInstance().isRunning = running
        if (TimerState.getInstance().isRunning) {
            TimerState.getInstance().lastMode = TimerState.getInstance().mode
            val mainActivity = getActivity() as MainActivity
            mainActivity.addNavMask()
        }
    }

    private fun playCountdownAnimation(lottieAnimationView: LottieAnimationView) {
        lottieAnimationView.setAnimation("countdown_white.json")
        lottieAnimationView.playAnimation()
    }

    /**
     * Posts a non-ongoing, auto-cancelling notification on App.CHANNEL_ID whose tap opens
     * MainActivity; its text shows the configured countdown length rather than the banked time.
     * Reusing App.timerNotificationId replaces an earlier notification with that id instead of
     * adding another.
     */
    private fun showTimerFinishedNotification() {
        // 创建通知的点击事件
        val intent = Intent(App.app, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            App.app,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // 创建通知
        val notification = NotificationCompat.Builder(App.app, App.CHANNEL_ID)
            .setContentTitle("恭喜您番茄专注完成")
            .setContentText("本次计时:" + TimeFormatter.format(TimerState.getInstance().countDownMillis))
            .setSmallIcon(R.drawable.ic_timer_black_24dp) // 通知图标
            .setOngoing(false)                     // 非常驻通知
            .setAutoCancel(true)                   // 设置点击后自动消失
            .setPriority(NotificationCompat.PRIORITY_MAX) // 设置通知优先级
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    App.app.resources,
                    R.drawable.ic_timer_black_24dp
                )
            ) // 大图标
            .setContentIntent(pendingIntent)       // 设置点击事件
            .build()
        // 显示通知
        NotificationManagerCompat.from(App.app).notify(App.timerNotificationId, notification)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun setupNumberPicker(numberPicker: NumberPicker, maxValue: Int) {
        // The range is 0 to maxValue inclusive, so hours run 0 to 23 and minutes and seconds 0 to
        // 59. The styling calls sit in a try block, so a failure there is only printed and the
        // range and formatter are still set.
        numberPicker.minValue = 0
        numberPicker.maxValue = maxValue
        try {
            numberPicker.setTextSize(
                ViewUtils.dpToPxWithContext(requireContext(), 40f).toFloat()
            )
            numberPicker.setTextColor(resources.getColor(R.color.color_444444))
            numberPicker.setSelectionDividerHeight(
                ViewUtils.dpToPxWithContext(requireContext(), 2f)
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        numberPicker.setFormatter { value -> formatTwoDigits(value) }
    }

    /**
     * The timer is marked running at once, before the three-second animation, so further start
     * taps in that window hit the isRunning guard. The countdown length is read from the pickers
     * only when the delayed block runs, and sessionStartTime keeps this first start while
     * startTime is moved by each resume.
     */
    private fun beginCountDown() {
        if (TimerState.getInstance().isRunning) {
            return
        }
        setTimerRunning(true)
        binding.lottieAnimationView.setVisibility(View.VISIBLE)
        playCountdownAnimation(binding.lottieAnimationView)
        MainHandler.get().postDelayed({
            TimerState.getInstance().countDownMillis = getCountDownMillis()
            TimerState.getInstance().startTime = System.currentTimeMillis()
            TimerState.getInstance().sessionStartTime = TimerState.getInstance().startTime
            startCountDownTimer()
        }, 3000)
    }

    /**
     * Shared by a fresh countdown and by recoverTimerMode: it hides the countdown animation, shows
     * the pause/continue button, starts the update loop, fills the ring to 100 and swaps the
     * picker area out for the ring.
     */
    private fun startCountDownTimer() {
        binding.lottieAnimationView.setVisibility(View.GONE)
        binding.continueCount.setVisibility(View.VISIBLE)
        startTimerLoop()
        binding.circleProgressBar.setProgress(100)
        animateNumberPickerOut()
        hideStartAndUpdateButtons()
    }

    /**
     * Rolls the minute picker from 0 up to 30 over one second with deceleration, leaving 30 as the
     * minute value after each transition that calls it.
     */
    private fun startMinutePickerAnimation() {
        val animator = ValueAnimator.ofInt(0, 30)
        animator.setDuration(1000) // 动画持续时间1秒
        animator.setInterpolator(DecelerateInterpolator()) // 减速插值器
        animator.addUpdateListener { animation ->
            val animatedValue = animation.getAnimatedValue() as Int
            binding.minutePicker.setValue(animatedValue)
        }
        animator.start()
    }

    /**
     * Same start path as beginCountDown but for the stopwatch: no target is read, the ring starts
     * at 0 and the picker area is not animated away.
     */
    private fun beginStopwatch() {
        if (TimerState.getInstance().isRunning) {
            return
        }
        setTimerRunning(true)
        binding.lottieAnimationView.setVisibility(View.VISIBLE)
        playCountdownAnimation(binding.lottieAnimationView)
        MainHandler.get().postDelayed({
            TimerState.getInstance().startTime = System.currentTimeMillis()
            TimerState.getInstance().sessionStartTime = TimerState.getInstance().startTime
            binding.lottieAnimationView.setVisibility(View.GONE)
            startTimerLoop()
            binding.continueCount.setVisibility(View.VISIBLE)
            hideStartAndUpdateButtons()
            binding.circleProgressBar.setProgress(0)
        }, 3000)
    }

    /**
     * While running, the button reads pause and the stop button is hidden; when not running it
     * reads continue and the stop button's visibility is left to the caller, which is how
     * pauseTimer and recoverTimerMode show it.
     */
    private fun updateTimerButtons() {
        binding.continueCount.setVisibility(View.VISIBLE)
        if (TimerState.getInstance().isRunning) {
            binding.pause.setText(getString(R.string.pause))
            binding.allStop.setVisibility(View.GONE)
        } else {
            binding.pause.setText(getString(R.string.continue_go))
        }
    }

    /**
     * Elapsed time is the banked accumulatedMillis plus the current segment since startTime.
     * Countdown example: a 1,800,000 ms target with 450,000 ms elapsed shows 1,350,000 ms left and
     * a ring at 75. Stopwatch example: 90,000 ms elapsed gives 90,000 % 60,000 = 30,000, a ring at
     * 50, so the ring refills every minute.
     */
    private fun updateTimerProgress() {
        val elapsed =
            (System.currentTimeMillis() - TimerState.getInstance().startTime) + TimerState.getInstance().accumulatedMillis
        val mode = TimerState.getInstance().mode
        if (mode == TimerEntity.TIME_MODE_COUNT_DOWN) {
            val countDown = TimerState.getInstance().countDownMillis
            // Because of the return below, the loop is not re-posted once the target is reached.
            // vibrateAndNotify banks the last segment before stopAndSaveTimer saves and clears
            // accumulatedMillis, so these calls must stay in this order.
            if (elapsed >= countDown) {
                binding.circleProgressBar.setProgress(0)
                vibrateAndNotify()
                stopAndSaveTimer()
                DialogUtils.showCountDownOkDialog(this, countDown)
                return
            }
            val progress = ((countDown - elapsed).toDouble() / countDown.toDouble() * 100)
            binding.circleProgressBar.setShowTextString(
                TimeFormatter.formatCountdown(
                    countDown - elapsed
                )
            )
            binding.circleProgressBar.setProgress(progress.toInt())
        } else {
            binding.circleProgressBarStopWatch.setShowTextString(
                TimeFormatter.formatCountdown(elapsed)
            )
            val progress = elapsed % 60000 / 60000.0 * 100
            binding.circleProgressBarStopWatch.setProgress(abs(progress.toInt()))
        }
    }

    /**
     * circleviewArea is shown in stopwatch mode and circleviewArea2 in countdown mode; the other
     * one is INVISIBLE, which keeps its width available to the slide animations in
     * switchToStopwatch and switchToCountDown.
     */
    private fun updateModeBackgrounds() {
        val mode = TimerState.getInstance().mode
        if (mode == TimerEntity.TIME_MODE_STOP_WATCH) {
            binding.select1.setBackgroundDrawable(ActionDrawables.createLeftItemFadedBackground())
            binding.select2.setBackgroundDrawable(ActionDrawables.createRightItemBackground())
            binding.circleviewArea.setVisibility(View.VISIBLE)
            binding.circleviewArea2.setVisibility(View.INVISIBLE)
        } else {
            binding.select1.setBackgroundDrawable(ActionDrawables.createLeftItemBackground())
            binding.select2.setBackgroundDrawable(ActionDrawables.createRightItemFadedBackground())
            binding.circleviewArea.setVisibility(View.INVISIBLE)
            binding.circleviewArea2.setVisibility(View.VISIBLE)
        }
    }

    @SuppressLint("ResourceType")
    private fun setupBottomNavigation() {
        // Checked items take the theme colour from AppSettings and unchecked items the unselected
        // colour; the second state uses the negated attribute to match not-checked.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            resources.getColor(AppSettings.getBgColorForTheme()), // 选中时的颜色
            resources.getColor(R.color.normal_unselected_color) // 未选中时的颜色
        )
        val colorStateList = ColorStateList(states, colors)
        bottomNavigationView.itemTextColor = colorStateList
        bottomNavigationView.itemIconTintList = colorStateList
        bottomNavigationView.setBackgroundDrawable(null)
        // Tabs are matched by title text against the string resources. Reselecting the active
        // mode's tab returns true at once. While a run is active, or paused with banked time,
        // switching is refused: a message is shown and 400 ms later the tab for lastMode is
        // selected again, and that reselection normally matches the current mode and ends at the
        // early return above.
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            Logger.log("bottomNavigationView", "item222:$item")
            try {
                if (TimerState.getInstance().mode == TimerEntity.TIME_MODE_COUNT_DOWN) {
                    if (item.title!! == getString(R.string.title_count_down)) {
                        return@setOnNavigationItemSelectedListener true
                    }
                }
                if (TimerState.getInstance().mode == TimerEntity.TIME_MODE_STOP_WATCH) {
                    if (item.title!! == getString(R.string.title_stop_watch)) {
                        return@setOnNavigationItemSelectedListener true
                    }
                }
                if ((TimerState.getInstance().isRunning) || TimerState.getInstance().accumulatedMillis > 0) {
                    showNotification("计时进行中，暂时不能切换~~")
                    if (TimerState.getInstance().lastMode == TimerEntity.TIME_MODE_COUNT_DOWN) {
                        MainHandler.get().postDelayed({
                            bottomNavigationView.setSelectedItemId(R.id.navigation_count_down)
                        }, 400)
                        return@setOnNavigationItemSelectedListener true
                    }
                    MainHandler.get().postDelayed({
                        bottomNavigationView.setSelectedItemId(R.id.navigation_stop_watch)
                    }, 400)
                    return@setOnNavigationItemSelectedListener true
                }
                if (item.title!! == getString(R.string.title_count_down)) {
                    switchToCountDown()
                } else {
                    switchToStopwatch()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Returning true lets the bar mark the tapped item as selected even when the switch
            // was refused; the delayed reselection moves it back.
            true
        }
        // Called from onCreateView and from each onResume, so the segment backgrounds and area
        // visibility are reset to the stored mode.
        updateModeBackgrounds()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity = getActivity()
        binding = FragmentTimerBinding.inflate(inflater, container, false)
        val view = binding.root
        // 模式 1 为正计时，2 为倒计时
        binding.start.setOnClickListener { view ->
            if (TimerState.getInstance().mode == TimerEntity.TIME_MODE_STOP_WATCH) {
                beginStopwatch()
            } else {
                beginCountDown()
            }
        }
        // The same button pauses a running timer and resumes a paused one, deciding by isRunning.
        binding.continueCount.setOnClickListener { view ->
            if (TimerState.getInstance().isRunning) {
                pauseTimer()
            } else {
                resumeTimer()
            }
        }
        binding.start.setBackground(ActionDrawables.createListItemBackground())
        binding.continueCount.setBackground(ActionDrawables.createListItemBackground())
        binding.allStop.setBackground(ActionDrawables.createListItemBackground())
        // Stopping a countdown goes through a dialog from DialogUtils, which is given this
        // fragment; a stopwatch is stopped and saved at once.
        binding.allStop.setOnClickListener { view ->
            if (TimerState.getInstance().mode == TimerEntity.TIME_MODE_COUNT_DOWN) {
                DialogUtils.showStopTimerDialog(this@TimerFragment)
            } else {
                stopAndSaveTimer()
            }
        }
        // bottomNavigationView must be set before setupBottomNavigation and recoverTimerMode,
        // which both use it.
        bottomNavigationView = binding.selectArea
        setupNumberPicker(binding.hourPicker, 23)
        setupNumberPicker(binding.minutePicker, 59)
        // An untouched countdown therefore lasts 30 minutes: 30 × 60 × 1000 = 1,800,000 ms.
        binding.minutePicker.setValue(30)
        setupNumberPicker(binding.secondPicker, 59)
        setupBottomNavigation()
        binding.circleProgressBar.setMax(100)
        binding.circleProgressBar
            .setReachedBarColor(resources.getColor(AppSettings.getBgColorForTheme()))
        binding.circleProgressBarStopWatch.setMax(100)
        binding.circleProgressBarStopWatch
            .setReachedBarColor(resources.getColor(AppSettings.getBgColorForTheme()))
        binding.circleProgressBarStopWatch.setProgress(100)
        // setupTimerList creates the lateinit timerListAdapter that onResume, updateTotalFocusText
        // and stopAndSaveTimer use; recoverTimerMode runs last so every view it touches is already
        // configured.
        setupTimerList()
        recoverTimerMode()
        return view
    }

    /**
     * Shows today's summed focus time and picks a label and colour from half-hour bands: below 30
     * minutes the label is cleared, and at 180 minutes or more the last band applies. Example: 45
     * minutes is 2,700,000 ms, inside the 1,800,000 to 3,600,000 band.
     */
    private fun updateTotalFocusText() {
        val todayTotalMillis = getTodayTotalMillis()
        binding.todayTimeCountTime.setText("共专注" + TimeFormatter.format(todayTotalMillis))

        if (todayTotalMillis < 30 * 60 * 1000) {
            binding.todayTimeCover.setText("")
        } else if (todayTotalMillis >= 30 * 60 * 1000 && todayTotalMillis < 60 * 60 * 1000) {
            binding.todayTimeCover.setText("  已超60%的人")
            binding.todayTimeCover.setTextColor(resources.getColor(R.color.black))
        } else if (todayTotalMillis >= 60 * 60 * 1000 && todayTotalMillis < 90 * 60 * 1000) {
            binding.todayTimeCover.setText("  已超80%的人")
            binding.todayTimeCover.setTextColor(resources.getColor(AppSettings.getBgColorForTheme()))
        } else if (todayTotalMillis >= 90 * 60 * 1000 && todayTotalMillis < 120 * 60 * 1000) {
            binding.todayTimeCover.setText("  已超89%的人")
            binding.todayTimeCover.setTextColor(resources.getColor(R.color.button_bg_green))
        } else if (todayTotalMillis >= 120 * 60 * 1000 && todayTotalMillis < 150 * 60 * 1000) {
            binding.todayTimeCover.setText("  已超96%的人")
            binding.todayTimeCover.setTextColor(resources.getColor(R.color.colorAccent))
        } else if (todayTotalMillis >= 150 * 60 * 1000 && todayTotalMillis < 180 * 60 * 1000) {
            binding.todayTimeCover.setText("  已超99%的人")
            binding.todayTimeCover.setTextColor(resources.getColor(R.color.color_d81e06))
        } else if (todayTotalMillis >= 180 * 60 * 1000) {
            binding.todayTimeCover.setText("  已超100%的人")
            binding.todayTimeCover.setTextColor(resources.getColor(R.color.default_accent_color))
        }
    }

    @Suppress("DEPRECATION")
    private fun vibrateAndNotify() {
        // The pattern alternates wait and vibrate durations in ms, and repeat index 0 loops it
        // until the cancel posted 5 seconds later.
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val pattern = longArrayOf(0, 100, 200, 300, 400) // 持续振动
        vibrator.vibrate(pattern, 0) // 重复振动
        // Banks the final segment exactly as pauseTimer does, so accumulatedMillis holds the whole
        // run before stopAndSaveTimer saves it; pauseTime is also saved with the entity.
        TimerState.getInstance().pauseTime = System.currentTimeMillis()
        TimerState.getInstance().accumulatedMillis +=
            TimerState.getInstance().pauseTime - TimerState.getInstance().startTime
        MainHandler.get().postDelayed({
            vibrator.cancel()
        }, 5000)
        showTimerFinishedNotification()
    }

    override fun onPause() {
        super.onPause()
        Logger.log(tag, "----onPause----" + TimerState.getInstance().isRunning)
    }

    /**
     * Slides the picker area down by its height while fading it out, and brings the countdown ring
     * down from one height above into place while fading it in, 80 ms later. The ring is made
     * visible 100 ms after the fade starts (animStartDelay + 20); when the fade ends, the picker
     * is hidden and its minute value is rolled back to 30.
     */
    private fun animateNumberPickerOut() {
        val picker = binding.numberPickerArea
        val progressBar = binding.circleProgressBar
        val fadeOutAnimator = ObjectAnimator.ofFloat(picker, "alpha", 1.0f, 0.0f)
        fadeOutAnimator.setDuration(animDuration)
        val slideOutAnimator =
            ObjectAnimator.ofFloat(
                picker, "translationY", 0.0f,
                0.0f + picker.height
            )
        slideOutAnimator.setDuration(animDuration)
        val slideInProgressAnimator =
            ObjectAnimator.ofFloat(
                progressBar, "translationY",
                -progressBar.height.toFloat() + 0.0f, 0.0f
            )
        slideInProgressAnimator.setDuration(animDuration)
        slideInProgressAnimator.setStartDelay(animStartDelay)
        val fadeInProgressAnimator = ObjectAnimator.ofFloat(progressBar, "alpha", 0.0f, 1.0f)
        fadeInProgressAnimator.setDuration(animDuration)
        fadeInProgressAnimator.setStartDelay(animStartDelay)
        fadeOutAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                MainHandler.get().postDelayed({
                    progressBar.setVisibility(View.VISIBLE)
                }, animStartDelay + 20)
            }

            @RequiresApi(Build.VERSION_CODES.O)
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                picker.setVisibility(View.INVISIBLE)
                progressBar.setVisibility(View.VISIBLE)
                startMinutePickerAnimation()
            }
        })
        val animatorSet = AnimatorSet()
        // play(...).with(...) starts all four animators together, each subject to its own start
        // delay.
        animatorSet.play(fadeOutAnimator).with(slideOutAnimator)
            .with(fadeInProgressAnimator).with(slideInProgressAnimator)
        animatorSet.start()
    }

    /**
     * The tab backgrounds are set before the early return, so reselecting the current mode still
     * repaints them. The stopwatch area slides in from the left while the countdown area slides
     * out to the right; FadeListener on the fade-in shows the stopwatch area and hides the other
     * at the end.
     */
    private fun switchToStopwatch() {
        binding.select1.setBackgroundDrawable(ActionDrawables.createLeftItemFadedBackground())
        binding.select2.setBackgroundDrawable(ActionDrawables.createRightItemBackground())
        if (TimerState.getInstance().mode == TimerEntity.TIME_MODE_STOP_WATCH) {
            return
        }
        TimerState.getInstance().mode = TimerEntity.TIME_MODE_STOP_WATCH
        val view1 = binding.circleviewArea
        val view2 = binding.circleviewArea2
        val fadeInAnimator = ObjectAnimator.ofFloat(view1, "alpha", 0.0f, 1.0f)
        fadeInAnimator.setDuration(animDuration)
        fadeInAnimator.setStartDelay(animStartDelay)
        val slideInAnimator = ObjectAnimator.ofFloat(
            view1, "translationX",
            -view1.width.toFloat() + 0.0f, 0.0f
        )
        slideInAnimator.setDuration(animDuration)
        slideInAnimator.setStartDelay(animStartDelay)
        val slideOutAnimator = ObjectAnimator.ofFloat(
            view2, "translationX",
            0.0f, view2.width.toFloat() + 0.0f
        )
        slideOutAnimator.setDuration(animDuration)
        val fadeOutAnimator = ObjectAnimator.ofFloat(view2, "alpha", 1.0f, 0.0f)
        fadeOutAnimator.setDuration(animDuration)
        fadeInAnimator.addListener(FadeListener(view1, view2))
        val animatorSet = AnimatorSet()
        animatorSet.play(fadeInAnimator).with(slideInAnimator)
            .with(fadeOutAnimator).with(slideOutAnimator)
        animatorSet.start()
    }

    @Suppress("DEPRECATION")
    private fun switchToCountDown() {
        binding.select2.setBackgroundDrawable(ActionDrawables.createRightItemFadedBackground())
        binding.select1.setBackgroundDrawable(ActionDrawables.createLeftItemBackground())
        val view1 = binding.circleviewArea
        val view2 = binding.circleviewArea2
        if (TimerState.getInstance().mode == TimerEntity.TIME_MODE_COUNT_DOWN) {
            return
        }
        TimerState.getInstance().mode = TimerEntity.TIME_MODE_COUNT_DOWN
        val fadeOutAnimator = ObjectAnimator.ofFloat(view1, "alpha", 1.0f, 0.0f)
        fadeOutAnimator.setDuration(animDuration)
        val slideOutAnimator =
            ObjectAnimator.ofFloat(
                view1, "translationX", 0.0f,
                -view1.width.toFloat() + 0.0f
            )
        slideOutAnimator.setDuration(animDuration)
        val slideInAnimator =
            ObjectAnimator.ofFloat(
                view2, "translationX", view2.width.toFloat() + 0.0f,
                0.0f
            )
        slideInAnimator.setDuration(animDuration)
        slideInAnimator.setStartDelay(animStartDelay)
        val fadeInAnimator = ObjectAnimator.ofFloat(view2, "alpha", 0.0f, 1.0f)
        fadeInAnimator.setDuration(animDuration)
        fadeInAnimator.setStartDelay(animStartDelay)
        fadeOutAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                MainHandler.get().postDelayed({
                    view2.setVisibility(View.VISIBLE)
                }, animStartDelay + 20)
            }

            @RequiresApi(Build.VERSION_CODES.O)
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view1.visibility = View.INVISIBLE
                view2.visibility = View.VISIBLE
                startMinutePickerAnimation()
            }
        })
        val animatorSet = AnimatorSet()
        animatorSet.play(fadeOutAnimator).with(slideOutAnimator)
            .with(fadeInAnimator).with(slideInAnimator)
        animatorSet.start()
    }

    /**
     * Reverse of animateNumberPickerOut, run when a countdown stops: the ring slides up and fades
     * out while the picker slides up from below and fades in, and the minute picker is rolled back
     * to 30 at the end.
     */
    private fun showNumberPicker() {
        val progressBar = binding.circleProgressBar
        val picker = binding.numberPickerArea
        val fadeOutAnimator = ObjectAnimator.ofFloat(progressBar, "alpha", 1.0f, 0.0f)
        fadeOutAnimator.setDuration(animDuration)
        val slideOutAnimator = ObjectAnimator.ofFloat(
            progressBar, "translationY",
            0.0f, -progressBar.height.toFloat() + 0.0f
        )
        slideOutAnimator.setDuration(animDuration)
        val slideInAnimator =
            ObjectAnimator.ofFloat(picker, "translationY", picker.height + 0.0f, 0.0f)
        slideInAnimator.setDuration(animDuration)
        slideInAnimator.setStartDelay(animStartDelay)
        val fadeInAnimator = ObjectAnimator.ofFloat(picker, "alpha", 0.0f, 1.0f)
        fadeInAnimator.setDuration(animDuration)
        fadeInAnimator.setStartDelay(animStartDelay)
        fadeOutAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                MainHandler.get().postDelayed({
                    picker.setVisibility(View.VISIBLE)
                }, animStartDelay + 20)
            }

            @RequiresApi(Build.VERSION_CODES.O)
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                progressBar.setVisibility(View.INVISIBLE)
                picker.setVisibility(View.VISIBLE)
                startMinutePickerAnimation()
            }
        })
        val animatorSet = AnimatorSet()
        animatorSet.play(fadeOutAnimator).with(slideOutAnimator)
            .with(fadeInAnimator).with(slideInAnimator)
        animatorSet.start()
    }

    /**
     * The adapter is reloaded each time the screen returns, so the list and today's total are
     * recomputed. On the first resume with no run active, the count down tab is selected at 20 ms
     * and the stopwatch tab at 500 ms, which plays both mode transitions; guideShown in TimerState
     * stops this from repeating.
     */
    override fun onResume() {
        super.onResume()
        Logger.log(tag, "------onResume---")
        try {
            timerListAdapter.reloadData()
            updateTotalFocusText()
            timerListAdapter.refresh()
            setupBottomNavigation()
            timerListAdapter.notifyDataSetChanged()
            if (TimerState.getInstance().isRunning || TimerState.getInstance().guideShown) {
                return
            }
            TimerState.getInstance().guideShown = true
            MainHandler.get().postDelayed({
                bottomNavigationView.setSelectedItemId(R.id.navigation_count_down)
            }, 20)
            MainHandler.get().postDelayed({
                bottomNavigationView.setSelectedItemId(R.id.navigation_stop_watch)
            }, 500)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Computes the target in Int arithmetic and then widens it; the largest pick, 23:59:59, is
     * 86,399,000 ms, well inside Int range. Example: 0 h 30 m 15 s gives 1,800,000 + 15,000 =
     * 1,815,000 ms.
     */
    private fun getCountDownMillis(): Long {
        val hours = binding.hourPicker.getValue()
        val minutes = binding.minutePicker.getValue()
        val secs = binding.secondPicker.getValue()
        return (hours * 3600 * 1000 + minutes * 60 * 1000 + secs * 1000).toLong()
    }

    /**
     * Sums costTimeMillion over adapter items whose date equals DateUtils.getToday(); an empty
     * list, or no match, gives 0.
     */
    private fun getTodayTotalMillis(): Long {
        val items = timerListAdapter.items
        var total: Long = 0
        for (req in items) {
            if (req.date == DateUtils.getToday()) {
                total += req.costTimeMillion
            }
        }
        return total
    }

    private fun hideStartAndUpdateButtons() {
        binding.start.setVisibility(View.GONE)
        updateTimerButtons()
    }

    /**
     * Must run before anything touches timerListAdapter, because the field is lateinit.
     */
    private fun setupTimerList() {
        timerListAdapter = TimerListAdapter(this)
        binding.timerList.setAdapter(timerListAdapter)
        updateTotalFocusText()
    }

    /**
     * Clearing isRunning first lets the update loop end on its next tick, then the current segment
     * is banked. Example: a startTime of 10,000 and a pause at 70,000 add 60,000 to
     * accumulatedMillis.
     */
    private fun pauseTimer() {
        setTimerRunning(false)
        setPaused(true)
        TimerState.getInstance().pauseTime = System.currentTimeMillis()
        TimerState.getInstance().accumulatedMillis +=
            TimerState.getInstance().pauseTime - TimerState.getInstance().startTime
        binding.allStop.setVisibility(View.VISIBLE)
        updateTimerButtons()
    }

    /**
     * Runs on each onCreateView and rebuilds the controls from TimerState, so a run or pause
     * carries over to a new view.
     */
    private fun recoverTimerMode() {
        Logger.log(tag, "------recoverTimerMode-----")
        // A paused run has banked time and no loop; it gets back the buttons pauseTimer left.
        val paused = !TimerState.getInstance().isRunning && TimerState.getInstance().accumulatedMillis > 0
        if (TimerState.getInstance().mode == TimerEntity.TIME_MODE_COUNT_DOWN) {
            bottomNavigationView.setSelectedItemId(R.id.navigation_count_down)
            // Runs 50 ms after the tab selection. For a paused run, startCountDownTimer still
            // posts a loop, but that loop returns on its first tick because isRunning is false.
            MainHandler.get().postDelayed({
                binding.select1.setBackgroundDrawable(ActionDrawables.createLeftItemBackground())
                binding.select2.setBackgroundDrawable(
                    ActionDrawables.createRightItemFadedBackground()
                )
                if (TimerState.getInstance().isRunning || paused) {
                    Logger.log(tag, "------isRunning---")
                    startCountDownTimer()
                    if (paused) {
                        binding.allStop.setVisibility(View.VISIBLE)
                        // The remaining time is the target minus the banked time; for example,
                        // 1,800,000 minus 600,000 shows 1,200,000 ms left.
                        binding.circleProgressBar.setShowTextString(TimeFormatter.formatCountdown(
                            TimerState.getInstance().countDownMillis - TimerState.getInstance().accumulatedMillis))
                    }
                } else {
                    Logger.log(tag, "------not-running---recoverCountDownState--")
                }
            }, 50)
        } else {
            // A running stopwatch needs its loop and buttons back, because the stopwatch ring is
            // already the visible area.
            if (TimerState.getInstance().isRunning) {
                startTimerLoop()
                hideStartAndUpdateButtons()
            } else if (paused) {
                hideStartAndUpdateButtons()
                binding.allStop.setVisibility(View.VISIBLE)
                binding.circleProgressBarStopWatch.setShowTextString(
                    TimeFormatter.formatCountdown(TimerState.getInstance().accumulatedMillis))
            } else {
                MainHandler.get().postDelayed({
                    binding.circleProgressBarStopWatch.setShowTextString("00:00")
                }, 1200)
            }
        }
    }

    /**
     * Sets the list height to 53 dp per item: four items give 212 dp, and an empty list gets a
     * height of 0.
     */
    private fun updateListHeight() {
        val params = binding.timerList.getLayoutParams()
        val height = ViewUtils.dpToPxWithContext(requireContext(), 53f)
        params.height = height * timerListAdapter.items.size
        binding.timerList.setLayoutParams(params)
    }

    /**
     * Called both when a countdown finishes in updateTimerProgress and when the stop button is
     * used. It clears the running flag, removes the host's navigation mask, adds the banked time
     * to totalFocusMillis and resets the controls for the current mode.
     */
    fun stopAndSaveTimer() {
        setTimerRunning(false)
        val mainActivity = getActivity() as MainActivity
        mainActivity.removeNavMask()
        TimerState.getInstance().totalFocusMillis += TimerState.getInstance().accumulatedMillis
        binding.continueCount.setVisibility(View.GONE)
        binding.start.setVisibility(View.VISIBLE)
        binding.allStop.setVisibility(View.GONE)
        if (TimerState.getInstance().mode == TimerEntity.TIME_MODE_STOP_WATCH) {
            binding.circleProgressBarStopWatch.setShowTextString("00:00")
            binding.circleProgressBarStopWatch.setProgress(100)
        } else {
            showNumberPicker()
        }
        // The entity is built from accumulatedMillis before that value is reset below; swapping
        // these steps would save 0. The first argument is the current count of stored timers, and
        // pauseTime is the moment of the last pause or finish.
        TimerStore.instance.upsertTimer(
            TimerEntity().build(
                TimerStore.instance.countTimers(),
                TimerState.getInstance().mode,
                DateUtils.getToday(),
                TimerState.getInstance().sessionStartTime,
                TimerState.getInstance().accumulatedMillis,
                TimerState.getInstance().pauseTime
            )
        )
        TimerState.getInstance().accumulatedMillis = 0
        // The list and total are refreshed after the save so the new entry counts toward today's
        // total and the list height.
        timerListAdapter.reloadData()
        timerListAdapter.refresh()
        updateTotalFocusText()
        updateListHeight()
    }

    /**
     * Opens a new segment: startTime moves to now while accumulatedMillis keeps the time banked by
     * pauseTimer, so elapsed time continues from where it stopped. The guard keeps a second loop
     * from being posted.
     */
    private fun resumeTimer() {
        if (TimerState.getInstance().isRunning) {
            return
        }
        setTimerRunning(true)
        setPaused(false)
        TimerState.getInstance().startTime = System.currentTimeMillis()
        startTimerLoop()
        updateTimerButtons()
    }

    override fun initData() {
        Logger.log(tag, "--tabSelect--")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each call posts a new self-reposting runnable. A loop ends on the first tick that finds
     * isRunning false or this fragment's view destroyed; a new view starts its own loop.
     */
    private fun startTimerLoop() {
        val timerRunnable: Runnable = object : Runnable {
            override fun run() {
                if (!TimerState.getInstance().isRunning || view == null) return
                updateTimerProgress()
                MainHandler.get().postDelayed(this, 10) // 10ms 更新一次
            }
        }
        MainHandler.get().post(timerRunnable)
    }
}
