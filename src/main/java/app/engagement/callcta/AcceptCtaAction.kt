/*
 * Turns an accept outcome into an action call: the provider's accept text is wrapped in a Message
 * and passed with CtaAction.ACCEPT to the injected performAction lambda.
 */
package app.engagement.callcta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import engagement.callToAction.state.Message
import interaction.MessageProvider

class AcceptCtaAction (private val premiumMessageProvider: MessageProvider,
                       private val performAction: suspend (CtaAction, Message?) -> Unit) : CtaOutcome {

    override suspend fun execute() {
        val message = Message(premiumMessageProvider.provideAcceptMessage())
        performAction(CtaAction.ACCEPT, message)
    }
}
