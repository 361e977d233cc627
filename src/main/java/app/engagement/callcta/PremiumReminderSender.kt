/*
 * Sends the premium reminder: execute fetches the reminder message from the provider and emits it
 * through notify as a PremiumRemind2 event tied to remindCallback.
 */
package app.engagement.callcta

import app.engagement.state.MessageSentListener
import app.engagement.state.PremiumRemind2
import app.engagement.state.UiEvent
import interaction.MessageProvider

class PremiumReminderSender(
    private val premiumMessageProvider: MessageProvider,
    private val remindCallback: MessageSentListener,
    private val notify: suspend (UiEvent) -> Unit
) : ConnectStep{

    override suspend fun execute() {
        val message = premiumMessageProvider.provideReminderMessage()
        notify(PremiumRemind2(message,remindCallback))
    }


}
