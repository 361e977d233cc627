package app.engagement.cta

import app.engagement.state.Dismissed3
import app.engagement.state.UiEvent
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.CoroutineScope

internal class EmitInitialStateLambda(
    private val uiEvents: SendChannel<UiEvent>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hands the Dismissed3 object to uiEvents.send; nothing else runs here.
        uiEvents.send(Dismissed3)
    }

}
