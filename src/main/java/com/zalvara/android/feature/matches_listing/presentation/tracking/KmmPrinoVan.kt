package com.zalvara.android.feature.matches_listing.presentation.tracking

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import tracking.events2.PrinoVan
import tracking.events2.TabName

/**
 * A journey as the shared (kmm) profile screens take it, made from TrackingParams' fields
 * (TrackingParams.toPrinoVan); PrinoVan.toJourneySource maps it back field by field.
 */
class KmmPrinoVan(
    actionSource: String,
    channel: String,
    eventLocation: String,
    eventSource: String,
    paymentSource: String,
    override val profileType: ProfileTypeConstants?,
    source: String,
    override val key: TabName?,
) : PrinoVan {
    override val subject: String = actionSource
    override val eventName: String = channel
    override val location: String = eventLocation
    override val eventRef: String = eventSource
    override val source: String = paymentSource
    override val eventCategory: String = source
}
