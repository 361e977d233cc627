package com.zalvara.android.data.models

import java.io.Serializable

/**
 * Where a payment journey was entered from, sent along with the payment calls (and handed to a screen as an
 * extra, "payment_referral").
 */
data class PaymentReferralModel(
    val entryPoint: String,
    val eventLoc: String,
    val eventReferrer: String,
    val eventLocButton: String
) : Serializable

/**
 * Keys are fixed header-style names, so renaming one changes what the receiving side sees; values
 * are passed through unchanged.
 */
fun PaymentReferralModel.toMap(): Map<String, String> = mapOf(
    "x-entpt" to entryPoint,
    "x-evtloc" to eventLoc,
    "x-evtref" to eventReferrer,
    "x-evtlocbtn" to eventLocButton
)
