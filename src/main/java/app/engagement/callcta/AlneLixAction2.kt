/*
 * Forwards a SUPER_CONNECT action to the injected API lambda, with no message attached.
 */
package app.engagement.callcta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

class AlneLixAction2(
    private val performApiAction: suspend (CtaAction) -> Unit
) : BaseConnectAction() {
    override suspend
    fun execute() = performApiAction(CtaAction.SUPER_CONNECT)
}
