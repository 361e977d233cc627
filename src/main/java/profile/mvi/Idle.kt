/*
 * Empty view state, emitted when the loaded id list is empty.
 */
package profile.mvi

object Idle : ProfileViewState()
