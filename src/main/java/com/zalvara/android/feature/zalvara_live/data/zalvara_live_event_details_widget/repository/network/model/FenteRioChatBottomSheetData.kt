package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model

/**
 * Whether the live event chat bottom sheet has been shown, stored by the preference helper as JSON.
 */
data class FenteRioChatBottomSheetData(
    val eventId: String,
    val isShown: Boolean
)
