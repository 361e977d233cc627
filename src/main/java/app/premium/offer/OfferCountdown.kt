/*
 * Runs a one-second countdown for an offer and pushes zero-padded hour, minute and second strings
 * to onUpdate on every tick. It calls onReset when the time runs out. The timer starts as soon as
 * the object is constructed, so callers own it from then on and must call cancelTimer to stop
 * further callbacks.
 */
package app.premium.offer

import android.os.CountDownTimer
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioOfferType

class OfferCountdown(
    private val offerValidTimer: DrameVioOfferType.OfferValidTimer,
    private val onReset: () -> Unit,
    private val onUpdate: (timeString: Triple<String, String, String>) -> Unit
) {
    private val timer: CountDownTimer = object : CountDownTimer(offerValidTimer.validTillTime, 1000) {

        override fun onFinish() {
            onReset()
        }

        override fun onTick(millisUntilFinished: Long) {
            try {
                // With 3725000 ms left, this yields "05" seconds, "02" minutes and "01" hours.
                var textSec = (millisUntilFinished / 1000).toInt() % 60
                var sec = "" + textSec

                if (textSec < 10)
                    sec = "0$sec"

                var textMin = (millisUntilFinished / (1000 * 60) % 60).toInt()
                var min = "" + textMin

                if (textMin < 10)
                    min = "0$min"

                var textHrs = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
                var hrs = "" + textHrs
                if (textHrs < 10)
                    hrs = "0$hrs"
                onUpdate(Triple(hrs, min, sec))
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
        }
    }

    init {
        timer.start()
    }

    fun cancelTimer() {
        timer.cancel()
    }

}
