/*
 * Sealed root of photo states, so a when over it can be exhaustive.
 */
package app.profile.state

sealed class PhotoUiState
