/*
 * A data-free singleton ProfileViewState for clearing contact; only one instance exists.
 */
package app.profile.state2

object ClearContactState : ProfileViewState()
