/*
 * ProfileUiState carrying a list of image strings, equal by list content.
 */
package app.profile.state

data class ShowPhotoAlbumPremiumisationState(val images: List<String>) : ProfileUiState()
