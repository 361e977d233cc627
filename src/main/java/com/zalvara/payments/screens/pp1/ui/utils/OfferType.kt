package com.zalvara.payments.screens.pp1.ui.utils

/**
 * How a plan offer's validity is shown.
 */
sealed class OfferType {
    /**
     * Counted down on screen; remainingTime is the time left in milliseconds.
     */
    data class OfferValidTimer(private val remainingTime: Long) : OfferType() {
        fun remainingTimeInMillis(): Long = remainingTime
    }
}
