/*
 * Declares the kinds of row a details or onboarding list can hold, as one sealed family of list
 * items, so a list's delegates can match each row on its type. Rows that change while on screen
 * carry flows, not values.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter

import app.matches.listing.ListItem
import com.zalvara.android.data.network.zend_api.payment_new.models.FaqDataModel
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioEventCounts
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import torsavex.FenteRioDetailStaticData

/**
 * The rows of the event details / onboarding listing.
 */
sealed class EventDetailsListingAdapterStates : ListItem {

    /**
     * Tracks a tap on a row's call to action.
     */
    interface CTAClickTracker {
        /**
         * The referrer defaults to null, so callers with no referrer pass only the event name.
         */
        fun trackEvent(eventName: String, referrer: FenteRioCTAReferrer? = null)
    }

    /**
     * Declared as an object because it carries no data, so every use is the same instance.
     */
    object EventListingLatestEvent : EventDetailsListingAdapterStates()

    /**
     * Holds the flows themselves, so the bound row can follow new counts and refresh signals
     * without being rebuilt, and two such rows compare by their flow objects, not by the counts
     * inside them.
     */
    data class EventListingDetails(
        val eventCounts: StateFlow<FenteRioEventCounts>,
        val refreshFlow: SharedFlow<Int>,
        val showCounts: Boolean
    ) : EventDetailsListingAdapterStates()

    data class FenteRioPastEventsDetails(
        val pastEvents: List<FenteRioDetailPageContentResponse.Glimpse>
    ) : EventDetailsListingAdapterStates()

    data class FenteRioFAQDetails(
        val topFaqs: List<FaqDataModel>,
        val otherFaqs: List<FaqDataModel>
    ) : EventDetailsListingAdapterStates()

    data class FenteRioFooterDetails(
        val fenteRioHelplineNumber: String
    ) : EventDetailsListingAdapterStates()

    /**
     * Internal, so only this module can build or match this row.
     */
    internal data class FenteRioStaticInfoData(
        val list: List<FenteRioDetailStaticData>,
        val hasUserGivenInterest: Boolean
    ) : EventDetailsListingAdapterStates()
}
