package app.profile.state2

/**
 * Contact details confirmation popup
 */
data class PopupConfirmViewContactState(private val name: String) : ProfileViewState()
