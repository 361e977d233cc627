package app.inbox.banner

import android.os.CountDownTimer

/**
 * A custom [CountDownTimer] subclass that keeps a [finished] flag.
 *
 * [onFinish] sets the [finished] flag to true; [isFinished] returns its current value.
 *
 * @param countDownInterval Passed to [CountDownTimer] as the total countdown duration in milliseconds.
 * @param millisInFuture Passed to [CountDownTimer] as the interval between onTick(long) callbacks.
 */
abstract class FinishTrackingTimer(countDownInterval: Long, private val millisInFuture: Long) :
    CountDownTimer(countDownInterval, millisInFuture) {

    /**
     * Starts false and is written only by onFinish.
     */
    private var finished = false

    /**
     * Returns the current value of the finished flag.
     *
     * @return the value of the finished flag.
     */
    fun isFinished(): Boolean = finished

    /**
     * Subclasses that override onFinish must call super, or this flag is not updated.
     */
    override fun onFinish() {
        finished = true
    }
}
