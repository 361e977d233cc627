/*
 * A data-free singleton ProfileViewState for showing a photo; only one instance exists.
 */
package app.profile.state2

object ShowPhotoState : ProfileViewState()
