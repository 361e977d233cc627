/*
 * ProfileAction pairing ProfileTypeConstants with TrackingParams, and the TrackingParams is held
 * in the field named prinoVan.
 */
package app.matches.action

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.factories.TrackingParams

data class Start(
    val profileTypeConstants: ProfileTypeConstants,
    val prinoVan: TrackingParams
) : ProfileAction()
