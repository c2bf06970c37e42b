package app.timer

import com.jalvonex.dailytodo.bean.TimerEntity

/**
 * The focus timer's run, kept for the whole process so that a running session survives the timer
 * view being destroyed and created again.
 */
class TimerState private constructor() {
    var isRunning = false
    var isPaused = false
    var guideShown = false

    /** TimerEntity.TIME_MODE_STOP_WATCH or TIME_MODE_COUNT_DOWN. */
    var mode = TimerEntity.TIME_MODE_STOP_WATCH
    var lastMode = TimerEntity.TIME_MODE_STOP_WATCH

    var countDownMillis = 0L
    /** When the run began; startTime moves to each resume, this stays for the saved session. */
    var sessionStartTime = 0L
    var startTime = 0L
    var pauseTime = 0L
    var accumulatedMillis = 0L
    var totalFocusMillis = 0L

    companion object {
        private val state = TimerState()

        @JvmStatic
        fun getInstance(): TimerState = state
    }
}
