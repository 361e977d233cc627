/*
 * Passes a mute result into the chat manager through setCallState, launched in its own coroutine
 * in the given scope.
 */
package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MuteStateResultHandler(
    private val scope: CoroutineScope,
    private val commSessionManager: CommSessionManager
) {

    fun handleMuteResult(result: Boolean) {
        scope.launch {
            commSessionManager.cometChatManager.setCallState(result)
        }
    }
}
