/*
 * Adapts the non-suspending callback interface to a channel by turning each onResult call into a
 * send on resultChannel.
 */
package app.engagement.cta

import app.cta.action.CtaActionCallback
import app.cta.action.CtaActionInfo
import app.network.resource.Resource2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * Launches an undispatched coroutine in [scope] that sends each result
 * to [resultChannel].
 */
class ResultCallback(
    private val scope: CoroutineScope,
    private val resultChannel: SendChannel<Resource2<CtaActionInfo>>,
) : CtaActionCallback {
    override fun onResult(result: Resource2<CtaActionInfo>) {
        // UNDISPATCHED starts the send at once on the calling thread, so the result is delivered
        // before onResult returns unless send has to suspend.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            resultChannel.send(result)
        }
    }
}
