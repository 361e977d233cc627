/*
 * Collects the view model's state, narrowed to CtaState, with a start hook and a tagged distinct
 * check, then renders each state that gets through via the controller.
 */
package app.chat.messaging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

internal class CtaStateObserver(
    private val controller: ConnectCtaController,
    private val tag: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Because onStart sits inside the outer flow, the trace line is built on each collection,
        // before the first upstream state arrives.
        CtaStateSecondFilterFlow(
            CtaStateFilterFlow(controller.callToActionViewModel.state)
                .onStart(AttachLogCollector(controller, scope, tag))
        )
            .distinctUntilChanged(CtaDistinctLogger(controller, tag))
            .collect(RenderStateCollector(controller))
    }
}
