/*
 * Counts down an offer's remaining time in one-second ticks, passing zero-padded hours, minutes
 * and seconds strings to onUpdate and calling onReset when the countdown ends. The countdown
 * starts on construction, and cancel stops it.
 */
package com.zalvara.payments.screens.pp1.ui.utils

import android.os.CountDownTimer

class OfferCountDownTimer(
    private val offerValidTimer: OfferType.OfferValidTimer, private val onReset: () -> Unit,
    private val onUpdate: (resetTime: Triple<String, String, String>) -> Unit
) {

    /**
     * The duration is read once, at construction, so later changes to the offer do not affect a
     * running countdown.
     */
    private val timer = object : CountDownTimer(offerValidTimer.remainingTimeInMillis(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            try {

                var resetTime = ""

                //second
                val seconds = (millisUntilFinished / 1000).toInt() % 60
                resetTime += if (seconds < 10) {
                    "0$seconds"
                } else {
                    seconds.toString()
                }

                //Minutes
                val minutes = ((millisUntilFinished / (1000 * 60)) % 60).toInt()
                val minutesText = if (minutes < 10) "0$minutes" else minutes.toString()

                //Hours
                val hours = ((millisUntilFinished / (1000 * 60 * 60)) % 24).toInt()
                // Hours wrap modulo 24, so 90,061,000 ms shows as "01", "01", "01".
                val hoursText = if (hours < 10) "0$hours" else hours.toString()

                onUpdate(
                    Triple(
                        hoursText,
                        minutesText,
                        resetTime
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onFinish() {
            onReset()
        }

    }

    init {
        // Ticks keep arriving until cancel is called.
        timer.start()
    }

    fun cancel() {
        timer.cancel()
    }

}
