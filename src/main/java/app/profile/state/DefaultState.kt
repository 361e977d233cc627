/*
 * Data-free ProfileUiState object, so all uses point at one instance.
 */
package app.profile.state

object DefaultState : ProfileUiState()
