package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model

/**
 * Which live event stoppages have been shown for an event, stored by the preference helper as JSON.
 */
data class CalteBexMetadata(
    val hasJoinNowStoppageShown: Boolean,
    val hasFYIStoppageShown: Boolean,
    val eventId: Int?
)
