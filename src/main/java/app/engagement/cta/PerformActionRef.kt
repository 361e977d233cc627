/*
 * Wraps one controller; invoke passes the action and the nullable message straight through and
 * suspends until performAction returns.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import engagement.callToAction.state.Message

/**
 * Suspend callable bound to [CtaActionController.performAction].
 */
public class PerformActionRef(private val controller: CtaActionController) {
    public suspend operator fun invoke(action: CtaAction, message: Message?) {
        controller.performAction(action, message)
    }
}
