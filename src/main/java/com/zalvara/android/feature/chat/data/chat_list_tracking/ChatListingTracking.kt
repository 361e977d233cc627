/*
 * Sends one chat-listing event per call. track builds a five-field map, reading the member login
 * from preferences at that moment and the source and location from the given tracking params, and
 * passes it to the tracker.
 */
package com.zalvara.android.feature.chat.data.chat_list_tracking

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import di.factories.TrackingParams
import javax.inject.Inject

/** Tracks the chat list screens under the chat_listing_tracking schema; with no event, the screen's view. */
class ChatListingTracking @Inject constructor(
    private val tracker: SnowPlowKafkaTracker,
    private val preferenceHelper: IPreferenceHelper
) {
    enum class TrackingEvents { GO_TO_MATCHES, GO_TO_ALL_CHATS }

    fun track(prinoVan: TrackingParams, screen: String, events: TrackingEvents?) {
        // event_name is the enum name in lower case, so GO_TO_MATCHES gives go_to_matches; a null
        // event gives screen_viewed.
        tracker.track(
            Schema.chat_listing_tracking,
            mapOf(
                "memberlogin" to preferenceHelper.getMemberLogin(),
                "screen_name" to screen,
                "event_name" to (events?.name?.lowercase() ?: "screen_viewed"),
                "evt_ref" to prinoVan.eventSource,
                "evt_loc" to prinoVan.eventLocation
            )
        )
    }
}
