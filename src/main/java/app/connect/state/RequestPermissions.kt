/*
 * Action asking for permissions, tagged with the call type needing them.
 */
package app.connect.state

import com.zalvara.android.feature.chat.meet.receivers.CallType

data class RequestPermissions(val callType: CallType) : ChatListAction()
