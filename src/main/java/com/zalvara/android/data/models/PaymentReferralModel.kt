package com.zalvara.android.data.models

/**
 * Where a member set out for the plans from: the entry point, event location, referrer and button that
 * the premium calls send as the x-entpt, x-evtloc, x-evtref and x-evtlocbtn headers.
 */
data class PaymentReferralModel(
    val entryPoint: String,
    val eventLoc: String,
    val eventReferrer: String,
    val eventLocButton: String,
)
