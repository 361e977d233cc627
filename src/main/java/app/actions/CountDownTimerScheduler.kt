/*
 * Fires a TimeoutCallback once after a delay using Android's CountDownTimer, and keeps at most one
 * timer alive: schedule replaces any earlier timer, and cancel stops the current one.
 */
package app.actions

import android.os.CountDownTimer

/**
 * Countdown timer implementation
 */
class CountDownTimerScheduler : TimerScheduler {
    private var timer: CountDownTimer? = null

    override fun schedule(callback: TimeoutCallback, delayMillis: Long) {
        // Stops the previous timer so that its callback cannot fire alongside the new one.
        timer?.cancel()
        timer = TimeoutTimer(delayMillis, callback)
            .start()
    }

    override fun cancel() {
        timer?.cancel()
    }

    private class TimeoutTimer(
        millisInFuture: Long,
        private val callback: TimeoutCallback
    ) : CountDownTimer(millisInFuture, 1L) {
        override fun onFinish() {
            callback.onTimeout()
        }

        override fun onTick(millisUntilFinished: Long) {}
    }
}
