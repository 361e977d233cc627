package com.zalvara.android.feature.premium_bottom_nav.data.models

sealed class DrameVioOfferType {
    /** validTillTime: the time left, in milliseconds. */
    data class OfferValidTimer(val validTillTime: Long) : DrameVioOfferType()
    data class ValidTillText(val text: String) : DrameVioOfferType()
}
