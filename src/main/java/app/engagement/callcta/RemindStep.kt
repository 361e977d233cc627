/*
 * Connect step that passes a REMIND action to the injected performAction callback and awaits it.
 */
package app.engagement.callcta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

class RemindStep(
  private val performAction: suspend (CtaAction) -> Unit,
) :ConnectStep {
  override suspend fun execute() {
    this.performAction(CtaAction.REMIND)
  }
}
