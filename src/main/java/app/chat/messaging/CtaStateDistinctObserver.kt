/*
 * Suspends while collecting the view model's state: events are narrowed to CtaState, consecutive
 * states that isDistinctFrom treats as equal are dropped, and each remaining state goes to the
 * controller's render.
 */
package app.chat.messaging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

internal class CtaStateDistinctObserver(
    private val controller: ConnectCtaController
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        CtaStateDistinctFlow(controller.callToActionViewModel.state)
            .distinctUntilChanged(CtaDistinctComparator)
            .collect(CtaStateRendererAdapter(controller))
    }
}
