package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model

/**
 * Number of events of each listing type.
 */
data class FenteRioEventCounts(
    val upcoming: Int,
    val attending: Int,
    val past: Int,
    val future: Int
)
