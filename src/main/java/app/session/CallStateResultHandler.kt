/*
 * Forwards a Boolean result to the chat manager's call state by launching a coroutine in the given
 * scope to call setCallState.
 */
package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CallStateResultHandler(
    private val scope: CoroutineScope,
    private val commSessionManager: CommSessionManager
) {

    fun handleResult(result: Boolean) {
        scope.launch {
            commSessionManager.cometChatManager.setCallState(result)
        }
    }
}
