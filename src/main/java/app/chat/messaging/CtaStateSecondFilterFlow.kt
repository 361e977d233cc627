/*
 * Wraps a CtaState flow and re-checks each value's type: each collect call collects the upstream
 * through a new CtaStateSecondFilterCollector before values reach the caller.
 */
package app.chat.messaging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.callToAction.presentation.ProfileContract

class CtaStateSecondFilterFlow(
    private val upstream: Flow<ProfileContract.CtaEvent.CtaState>
) : Flow<ProfileContract.CtaEvent.CtaState> {
    override suspend fun collect(collector: FlowCollector<ProfileContract.CtaEvent.CtaState>) {
        upstream.collect(CtaStateSecondFilterCollector(collector))
    }
}
