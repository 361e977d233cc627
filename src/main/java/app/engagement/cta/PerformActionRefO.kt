/*
 * Passes each action and optional message, which may be null, directly to the held controller's
 * performAction.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import engagement.callToAction.state.Message

public class PerformActionRefO(private val controller: CtaActionController) {
    public suspend operator fun invoke(action: CtaAction, message: Message?) {
        controller.performAction(action, message)
    }
}
