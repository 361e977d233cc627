/*
 * Reads the hidden status from the relationship repository obtained through the handler, wraps it
 * in an UnHide event and sends it to the UI channel.
 */
package app.engagement.cta

import app.engagement.state.UnHide
import app.engagement.state.UiEvent
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.CoroutineScope

internal class EmitProfileLambda(
    private val uiEvents: SendChannel<UiEvent>,
    private val handler: CtaActionHandler
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        uiEvents.send(UnHide(getRelationshipRepository(handler).getHiddenStatus()))
    }
}
