package com.zalvara.android.feature.inbox.accepted

import app.tracking2.TrackerManager

/**
 * The accept gating banners' events (the inbox listing's banner, GatingBannerDelegate, and the profile pager's page),
 * each sent to the app's trackers. The profile page's two event names are the plain ones the listing's imply.
 */
class AcceptGatingTracking(private val tracker: TrackerManager) {

    enum class Events { INBOX_LISTING_BANNER_SHOWN, INBOX_LISTING_UPGRADE_CTA_CLICKED, PROFILE_PAGE_BANNER_SHOWN, PROFILE_PAGE_UPGRADE_CTA_CLICKED }

    fun a(event: Events) = tracker.dispatch(mapOf("event_type" to "accept_gating", "event_name" to event.name.lowercase()))
}
