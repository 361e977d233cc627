package app.profile.state2

import app.factory.profile.CalroNoInput

/**
 * Carries the CalroNoInput unchanged to whoever renders this state.
 */
data class ShowFreeCalroNo(val input: CalroNoInput) : ProfileViewState()
