/*
 * Input to blockProfile: the target profile id, an optional profile type, and tracking params that
 * are merged into the tracking event.
 */
package app.di.profile

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

import di.factories.TrackingParams

data class RequestDTO(
    val profileId: String,
    val profileTypeConstants: ProfileTypeConstants?,
    val prinoVan: TrackingParams
)
