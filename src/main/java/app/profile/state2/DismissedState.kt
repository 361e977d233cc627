/*
 * Singleton profile view state with no data, told apart from ClearedState only by type.
 */
package app.profile.state2

object DismissedState : ProfileViewState()
