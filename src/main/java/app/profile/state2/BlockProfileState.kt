/*
 * A data-free singleton ProfileViewState for blocking; only one instance exists.
 */
package app.profile.state2

object BlockProfileState : ProfileViewState()
