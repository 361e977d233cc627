/*
 * PhotoUiState, not ProfileUiState, holding only an isMale flag for callers.
 */
package app.profile.state

data class ShowPhotoComingSoonState(val isMale: Boolean) : PhotoUiState()
