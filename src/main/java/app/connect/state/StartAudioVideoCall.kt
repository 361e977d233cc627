/*
 * Subtype of ChatListAction that carries the CallType to start; equality compares callType.
 */
package app.connect.state

import com.zalvara.android.feature.chat.meet.receivers.CallType

data class StartAudioVideoCall(
    val callType: CallType
): ChatListAction()
