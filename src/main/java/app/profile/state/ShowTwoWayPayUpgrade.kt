/*
 * Upgrade card state whose data map is optional and defaults to null.
 */
package app.profile.state

data class ShowTwoWayPayUpgrade(val data: Map<String, String>? = null) : ProfileUiState()
