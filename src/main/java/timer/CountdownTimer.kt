package timer

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

/**
 * Counts down to [endTimeInSeconds], an epoch second, from the moment it is made: [onTick] gets the millis left once a
 * second and [onFinish] is called at the end, at once for a time already past. Its callers are the live room's cards.
 */
class CountdownTimer(endTimeInSeconds: Long, private val onFinish: () -> Unit, private val onTick: (Long) -> Unit = {}) {

    private val timer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(endTimeInSeconds) - System.currentTimeMillis(), 1000) {
        override fun onTick(millisUntilFinished: Long) = this@CountdownTimer.onTick(millisUntilFinished)
        override fun onFinish() = this@CountdownTimer.onFinish()
    }

    init {
        timer.start()
    }

    fun cancel() {
        timer.cancel()
    }
}
