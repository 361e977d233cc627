/*
 * Expands one input-and-state pair into the flow built from CtaFlowCoroutine, forwarding all of
 * its values to the given collector.
 */
package app.engagement.cta

import app.cta.state.CallToActionState
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class PairCombiner(private val handler: CtaActionHandler) {
    suspend fun combine(collector: FlowCollector<Any>, pair: Pair<CtaActionHandler.Input, CallToActionState>) {
        val (input, state) = pair
        // Destructuring goes by position, so reordering Input's components would silently mix up
        // values of the same type.
        val (profile, metaKey, profileTypeConstants, actionDispatchChannel, actionResultChannel, relationshipEventChannel) = input
        collector.emitAll(flow(CtaFlowCoroutine(
            handler,
            profile,
            state,
            metaKey,
            relationshipEventChannel,
            actionDispatchChannel,
            actionResultChannel,
            profileTypeConstants,
        )))
    }

}
