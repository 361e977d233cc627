/*
 * A UiEvent carrying the hidden status as a plain String.
 */
package app.engagement.state

data class UnHide(val hiddenStatus: String) : UiEvent()
