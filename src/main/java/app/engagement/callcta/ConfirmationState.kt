/*
 * Sends an Error event with a fixed text saying Inbox Plus becomes usable once the profile is
 * screened.
 */
package app.engagement.callcta

import app.engagement.state.Error
import app.engagement.state.UiEvent

class ConfirmationState (private val notify: suspend (UiEvent) -> Unit) : SuspendAction {
    override suspend fun run() {
        notify.invoke(Error("", "You can start using Inbox Plus after your profile has been screened by Quality team. We will notify you by email as soon as this is done."))
    }
}
