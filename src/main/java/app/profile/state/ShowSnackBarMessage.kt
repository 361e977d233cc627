/*
 * Card state holding snackbar message text and an action string.
 */
package app.profile.state

data class ShowSnackBarMessage(val value:String,val action:String) : ProfileUiState()
