/*
 * Lets a plain (Boolean) -> Unit callback push login state into the injected session manager.
 */
package app.session

import com.zaltedor.data.communication_session.CometChatManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommSessionManager @Inject constructor(
    private val cometChatManager: CometChatManager
) {

    inner class SessionToggleListener(private val scope: CoroutineScope) : (Boolean) -> Unit {

        override fun invoke(isLoggedIn: Boolean) {
            // Returns at once, and the update runs in its own coroutine tied to the caller's
            // scope.
            scope.launch {
                cometChatManager.updateSession(isLoggedIn)
            }
        }
    }
}
