/*
 * Profile view state that carries a map of named boolean flags.
 */
package app.profile.state2

data class AddAstroState(val bundle: Map<String, Boolean>) : ProfileViewState()
