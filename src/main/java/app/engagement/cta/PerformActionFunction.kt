/*
 * Callable suspend object for the controller's two-argument performAction; a null message is
 * passed through as it is.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import engagement.callToAction.state.Message

internal class PerformActionFunction(private val receiver: CtaActionController) {
    suspend operator fun invoke(action: CtaAction, message: Message?) {
        receiver.performAction(action, message)
    }
}
