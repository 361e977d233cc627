/*
 * ProfileUiState holding image strings plus a Boolean bannerType flag, both in equality.
 */
package app.profile.state

data class ShowAlbumPremiumisationV2State(val images: List<String>, val bannerType: Boolean) : ProfileUiState()
