/*
 * Singleton photo state posted whenever the photo status is show_photo.
 */
package app.profile.state

object HiddenState : PhotoUiState()
