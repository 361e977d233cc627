package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.dao.model

/**
 * A row of zalvara_live_event_types: how many live events of one type there are.
 */
data class FenteRioEventTypeDaoModel(
    val eventType: String,
    val count: Int,
)
