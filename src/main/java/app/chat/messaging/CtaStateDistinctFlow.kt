/*
 * Narrows a flow of CtaEvent to CtaState: each collect call collects the upstream through a new
 * CtaStateDistinctCollector, so other event types never reach the caller.
 */
package app.chat.messaging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.callToAction.presentation.ProfileContract

class CtaStateDistinctFlow(
    private val upstream: Flow<ProfileContract.CtaEvent>
) : Flow<ProfileContract.CtaEvent.CtaState> {
    override suspend fun collect(collector: FlowCollector<ProfileContract.CtaEvent.CtaState>) {
        upstream.collect(CtaStateDistinctCollector(collector))
    }
}
