/*
 * ProfileUiState wrapping a list of image strings; equality compares list contents.
 */
package app.profile.state

data class ShowAlbumGamificationState(val images: List<String>) : ProfileUiState()
