package app.timer

/**
 * The focus timer's run, kept for the whole process so that a running session survives the timer
 * view being destroyed and created again.
 */
class TimerState private constructor() {
    var isRunning = false
    var isPaused = false
    var guideShown = false

    /** 1 stopwatch, 2 countdown (TimerEntity.TIME_MODE_*). */
    var mode = 1
    var lastMode = 1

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
