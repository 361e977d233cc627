/*
 * Screens an inbox listing can redirect to, plus a REFRESH option.
 */
package com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums

enum class RedirectionScreen {
    ACCEPTED,
    RECEIVED,
    REQUESTED,
    MATCHES,
    REFRESH
}
