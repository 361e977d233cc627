/*
 * Supplies the onStart action for the CTA state flow, building a trace line that names the
 * collecting scope and tag. It emits nothing, so downstream collection begins unchanged.
 */
package app.chat.messaging

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.callToAction.presentation.ProfileContract

internal class AttachLogCollector(
    private val controller: ConnectCtaController,
    private val scope: CoroutineScope,
    private val tag: String
) : suspend (FlowCollector<ProfileContract.CtaEvent.CtaState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ProfileContract.CtaEvent.CtaState>) {
        // Trace text is built here but not written out anywhere.
        val logTag = controller.logTag
        // A scope whose context has no CoroutineName gives null here, so the message would read
        // "named null".
        val scopeName = scope.coroutineContext[CoroutineName]
        val message = "attachedToView coroutine named $scopeName started for $tag"
    }
}
