/*
 * ProfileUiState carrying a single profileLink string, compared by that value.
 */
package app.profile.state

data class TriggerShareProfileLinkDialog(val profileLink: String) :  ProfileUiState()
