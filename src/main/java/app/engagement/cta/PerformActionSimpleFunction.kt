/*
 * Callable suspend object that forwards a CtaAction to the controller's one-argument
 * performAction, without a message.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

internal class PerformActionSimpleFunction(private val receiver: CtaActionController) {
    suspend operator fun invoke(action: CtaAction){
        receiver.performAction(action)
    }
}
