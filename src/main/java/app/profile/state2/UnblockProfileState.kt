/*
 * A data-free singleton ProfileViewState for unblocking; only one instance exists.
 */
package app.profile.state2

object UnblockProfileState : ProfileViewState()
