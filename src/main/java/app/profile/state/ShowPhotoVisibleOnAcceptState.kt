/*
 * PhotoUiState pairing a displayName string with an isMale flag, compared together.
 */
package app.profile.state

data class ShowPhotoVisibleOnAcceptState(val displayName: String, val isMale: Boolean) : PhotoUiState()
