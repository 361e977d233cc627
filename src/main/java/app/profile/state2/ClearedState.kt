/*
 * Singleton profile view state with no data; every reference is one object.
 */
package app.profile.state2

object ClearedState : ProfileViewState()
