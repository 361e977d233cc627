/*
 * Single-method contract for receiving and acting on a CtaAction.
 */
package app.engagement.actions

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

public interface CtaActionHandler {
   public abstract fun handleAction(action: CtaAction)
}
