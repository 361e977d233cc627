package com.zalvara.android.data.models.relationship

import di.factories.TrackingParams

/**
 * The tracking key of a relationship action: MetaData reads the location, referrer, source and
 * channel from prinoVan, and temp and from_action from here.
 */
data class MetaKey(
    val prinoVan: TrackingParams,
    val profileId: String? = null,
    val from_action: String = "",
    val temp: String = "",
)
