/*
 * Immutable data class for one event: its id, text, status strings, registration and ticket flags,
 * images, counts, links and call type. Its timing values sit apart in one nested
 * FenteRioEventTimingInfo.
 */
package fenterio.event

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType

/**
 * passStatus is the only nullable field, so every other value must be supplied when building an
 * instance.
 */
data class FenteRioEventDetails(
    val eventId: Int,
    val name: String,
    val description: String,
    val status: String,
    val invitationStatus: String,
    val gender: String,
    val moderatorSessionLink: String,
    val feedbackUrl:String,
    val isRegClose:Boolean,
    val isRegFull:Boolean,
    val isFreeTicket:Boolean,
    val isMonetization:Boolean,
    val images: List<String>,
    val interestedCount: Int,
    val interestedDisplayCount: Int,
    val matchesCount: Int,
    val fenteRioEventTimingInfo: FenteRioEventTimingInfo,
    val callType: FenteRioCallType,
    val joiningDeeplink:String,
    val passStatus:String?
)
