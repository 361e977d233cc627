/*
 * ProfileUiState with image strings; identical lists produce equal state instances.
 */
package app.profile.state

data class ShowFullScreenImageState(val images: List<String>) : ProfileUiState()
