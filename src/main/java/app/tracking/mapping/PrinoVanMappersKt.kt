/*
 * Converts tracking parameters to and from the shared tracking models by copying fields one to
 * one. Profile types are translated between the Android and shared representations along the way.
 */
package app.tracking.mapping

import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import com.zalvara.android.tracking.metadata.TAB
import di.factories.TrackingParams
import profile.typemap.toAndroidProfileType
import profile.typemap.toSharedProfileType
import tracking.events2.PrinoVan

fun TrackingParams.toPrinoVan(): KmmPrinoVan {
    return KmmPrinoVan(
        actionSource = actionSource,
        channel = channel,
        eventLocation = eventLocation,
        eventSource = eventSource,
        paymentSource = paymentSource,
        profileType = profileType?.toSharedProfileType(),
        source = source,
        key = tab?.let { runCatching { TAB.valueOf(it.toString()) }.getOrNull() },
    )
}

/**
 * Field names differ between the types. For example, subject becomes actionSource, eventName
 * becomes channel, and eventCategory becomes source.
 */
fun PrinoVan.toJourneySource(): TrackingParams {
    return TrackingParams(
        actionSource = this.subject,
        channel = this.eventName,
        eventLocation = this.location,
        eventSource = this.eventRef,
        paymentSource = this.source,
        profileType = this.profileType?.toAndroidProfileType(),
        source = this.eventCategory,
        tab = this.key,
    )
}
