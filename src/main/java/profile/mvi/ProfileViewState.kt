/*
 * Sealed base for the profile screen's view states, such as Idle.
 */
package profile.mvi

sealed class ProfileViewState {

}
