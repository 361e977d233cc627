/*
 * Forwards a changed sound output to the chat manager, launching the setSoundOutput call as a
 * coroutine in the given scope.
 */
package app.session

import com.zaltedor.data.communication_session.CallSessionStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SoundOutputChangeHandler(
    private val scope: CoroutineScope,
    private val commSessionManager: CommSessionManager
) {

    fun onSoundOutputChanged(soundOutput: CallSessionStateHolder.SoundOutputState.SoundOutput) {
        scope.launch {
            // Only the wrapped value is passed, not the SoundOutput object itself.
            commSessionManager.cometChatManager.setSoundOutput(
                soundOutput = soundOutput.value
            )
        }
    }
}
