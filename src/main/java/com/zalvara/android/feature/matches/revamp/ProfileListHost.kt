package com.zalvara.android.feature.matches.revamp

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import di.factories.TrackingParams

interface ProfileListHost {
    fun getProfileType(): ProfileTypeConstants?
    fun getTabID(): TAB?
    fun getScreenID(): SCREEN?
    fun getPrinoVan(): TrackingParams

    /**
     * Defaults to null: a host that does not override supplies no extra tracking map.
     */
    fun buildTrackingParams(): Map<String, Any>? { return null }
}
