package com.zalvara.android.feature.chat.meet.data

/**
 * The details of one call that the call engine's events carry. Written from its callers (in no file): the built
 * ones read only why the call ended ("declined" when the other side declined it).
 */
data class CallDetails(
    val endReason: String? = null
)
