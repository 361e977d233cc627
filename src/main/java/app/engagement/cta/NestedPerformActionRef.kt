/*
 * Suspend callable that forwards an action and a possibly null message unchanged to the
 * controller's performAction.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import engagement.callToAction.state.Message

public class NestedPerformActionRef(private val controller: CtaActionController) {
    public suspend operator fun invoke(action: CtaAction, message: Message?) {
        controller.performAction(action, message)
    }
}
