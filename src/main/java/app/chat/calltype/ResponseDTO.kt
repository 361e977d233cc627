/*
 * Resolver result that wraps the call type chosen for a message type.
 */
package app.chat.calltype

import com.zalvara.android.feature.chat.meet.receivers.CallType

data class ResponseDTO(
    val callType: CallType
)
