/*
 * Sealed dialog events: a message to show, or a confirm or cancel answer.
 */
package app.registration.event

sealed class RegDialogEvent {
    data class ShowMessage(val message: String) : RegDialogEvent()
    object Confirmed : RegDialogEvent()
    object Cancelled : RegDialogEvent()
}
