/*
 * Gated-card state; postBlockedProfileState fills its map with source and profileId.
 */
package app.profile.state

data class ShowRvGatedLayer(val data: Map<String,String>) : ProfileUiState()
