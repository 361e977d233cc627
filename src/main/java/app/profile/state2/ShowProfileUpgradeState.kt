/*
 * View state holding an optional string map, a button flag and text.
 */
package app.profile.state2

data class ShowProfileUpgradeState(
    val bundle: Map<String, String?>?,
    val isButton: Boolean,
    val viewText: String
) : ProfileViewState()
