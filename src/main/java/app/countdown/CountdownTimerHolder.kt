/*
 * Counts down from endTimeInSeconds in one-second ticks and passes each tick to onUpdate as
 * zero-padded hours, minutes and seconds; it calls onReset when the countdown finishes or when the
 * duration is zero or negative. The timer starts in the constructor, so callers only need cancel
 * to stop it.
 */
package app.countdown

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class CountdownTimerHolder(private val endTimeInSeconds: Long, private val onReset: () -> Unit, private val onUpdate: (hours: String, minutes: String, seconds: String) -> Unit) {

    private val durationMillis = TimeUnit.SECONDS.toMillis(endTimeInSeconds)

    private val timer = object : CountDownTimer(durationMillis, 1000) {

        override fun onFinish() {
            onReset()
            cancel()
        }

        override fun onTick(millisUntilFinished: Long) {
            try {
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                // Taking away the whole hours keeps minutes and seconds below 60; for example,
                // 3,725,000 ms gives 1 hour, then 125,000 ms gives 2 minutes, which leaves 5,000
                // ms as 5 seconds.
                val remainingMillisAfterHours = millisUntilFinished - TimeUnit.HOURS.toMillis(hours)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillisAfterHours)
                val remainingMillisAfterMinutes = remainingMillisAfterHours - TimeUnit.MINUTES.toMillis(minutes)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillisAfterMinutes)

                val hoursStr = hours.toString().padStart(2, '0')
                val minutesStr = minutes.toString().padStart(2, '0')
                val secondsStr = seconds.toString().padStart(2, '0')

                onUpdate(hoursStr, minutesStr, secondsStr)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    init {
        if (durationMillis > 0L) {
            timer.start()
        } else {
            onReset()
        }
    }

    fun cancel() {
        timer.cancel()
    }

}
