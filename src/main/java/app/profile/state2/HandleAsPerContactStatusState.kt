/*
 * A ProfileViewState carrying one contact status string; equality compares that string.
 */
package app.profile.state2

data class HandleAsPerContactStatusState(
    val contactStatus: String
) : ProfileViewState()
