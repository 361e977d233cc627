/*
 * A ProfileViewState with an optional string-to-string map, which is null unless supplied.
 */
package app.profile.state2

data class ShowAddPhotoState(val bundle: Map<String, String>? = null) : ProfileViewState()
