package app.engagement.cta

import app.engagement.state.Dismissed3
import app.engagement.state.UiEvent
import ht1.z_2
import kotlinx.coroutines.CoroutineScope

internal class EmitInitialStateLambda(
    private val uiEvents: z_2<UiEvent>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hands the Dismissed3 object to uiEvents.B; nothing else runs here.
        uiEvents.B(Dismissed3)
    }

}
