/*
 * Contract through which a chat window reports call choice, clicks, opening, dismissal and
 * clearing.
 */
package app.chat.message

import com.zalvara.android.feature.chat.meet.receivers.CallType

interface ChatWindowCallback {
    fun onCallTypeSelected(callType: CallType)
    fun isCallEnabled(): Boolean
    fun onChatWindowClick(extras: Map<String, Any> = emptyMap())
    fun onChatOpened()
    fun onChatDismissed()
    fun onChatCleared()
}
