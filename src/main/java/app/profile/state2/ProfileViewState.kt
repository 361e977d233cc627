/*
 * Sealed base of the profile view states, allowing exhaustive when-matching.
 */
package app.profile.state2

sealed class ProfileViewState
