/*
 * Countdown that remembers having finished, so callers can avoid starting it again.
 */
package app.matches.timer

import android.os.CountDownTimer

abstract class MoveToMatchesTimer(countDownInterval: Long, millisInFuture: Long) :
    CountDownTimer(countDownInterval, millisInFuture) {

    private var finished = false

    fun isFinished(): Boolean {
        return finished
    }

    override fun onFinish() {
        finished = true
    }
}
