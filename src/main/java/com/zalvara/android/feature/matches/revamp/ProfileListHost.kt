/*
 * Describes a screen hosting a profile list: its profile type, tab and screen ids, which may be
 * null, and its tracking params.
 */
package com.zalvara.android.feature.matches.revamp

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import di.factories.TrackingParams

interface ProfileListHost {
    val profileType: ProfileTypeConstants?
    val tabID: TAB?
    val screenID: SCREEN?
    val prinoVan: TrackingParams

    /**
     * Defaults to null, so hosts without extra tracking data need not override it.
     */
    fun buildTrackingParams(): Map<String, Any>? { return null }
}
