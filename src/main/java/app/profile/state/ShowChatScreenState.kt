/*
 * ProfileUiState carrying one String-to-Any map; its contents decide equality.
 */
package app.profile.state

data class ShowChatScreenState(val data: Map<String, Any>) : ProfileUiState()
