/*
 * Carries a profile id, its listing type and tracking params as a ViewState.
 */
package app.matches.profile2

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.factories.TrackingParams

data class OpenProfile(
    val profileId: String,
    val profileListingType: ProfileTypeConstants,
    val prinoVan: TrackingParams,
) : ViewState()
