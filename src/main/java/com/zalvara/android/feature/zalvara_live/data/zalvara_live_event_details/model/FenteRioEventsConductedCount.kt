/*
 * Pairs a count of events conducted with a count of participants.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model

data class FenteRioEventsConductedCount(
    val conducted: Int,
    val participants: Int
)
