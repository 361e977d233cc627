/*
 * A ProfileViewState with an optional string-to-int map, which is null unless supplied.
 */
package app.profile.state2

data class ShowAddPhoneState(val bundle: Map<String, Int>? = null) : ProfileViewState()
