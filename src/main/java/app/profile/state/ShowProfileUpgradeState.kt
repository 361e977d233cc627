/*
 * UI state for a profile upgrade, with an optional string map and tracking parameters.
 */
package app.profile.state

import di.factories.TrackingParams

data class ShowProfileUpgradeState(
    val data: Map<String, String>? = null,
    val prinoVan: TrackingParams? = null
) : ProfileUiState()
