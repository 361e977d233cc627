/*
 * PhotoUiState with displayName, isMale and a String-to-String map, all in equals.
 */
package app.profile.state

data class ShowPhotoVisibleToPremiumState(val displayName: String, val isMale: Boolean, val data: Map<String, String>) : PhotoUiState()
