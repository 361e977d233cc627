/*
 * ProfileUiState wrapping a String-to-String map, unlike the Any-valued maps elsewhere.
 */
package app.profile.state

data class ShowMaskedLayer(val data: Map<String, String>) : ProfileUiState()
