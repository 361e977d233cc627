package com.zalvara.android.data.models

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
