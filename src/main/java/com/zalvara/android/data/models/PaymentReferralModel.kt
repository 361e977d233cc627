package com.zalvara.android.data.models

/**
 * Where a payment journey was entered from, sent along with the payment calls.
 */
data class PaymentReferralModel(
    val entryPoint: String,
    val eventLoc: String,
    val eventReferrer: String,
    val eventLocButton: String
)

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
