/*
 * Extension helpers for ChatProfileListItemView: one shows a call-log message in italics on the
 * card's tvMessage, coloured red only for a missed_call_profile status, and the other passes a
 * call type on to the view's action. Both helpers that touch binding cast it to
 * CircleProfileCardBinding, so any other binding type throws ClassCastException.
 */
package app.chat.listitem

import app.chat.message.MemberMessage
import app.databinding.CircleProfileCardBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ChatProfileListItemView
import com.zalvara.android.utils.extensions.bindItalicText

fun ChatProfileListItemView.bindCallMessage(state: MemberMessage) {

    // Other message types and unlisted meet statuses leave tvMessage unchanged.
    when (state.messageType) {
        "video_call",
        "voice_call" -> {
            when (state.meetStatus) {
                "terminated_call_member",
                "success_call_member",
                "success_call_profile",
                "declined_call_profile",
                "declined_call_member",
                "missed_call_member" ->
                    (binding as CircleProfileCardBinding).tvMessage.bindItalicText(state.message)

                "missed_call_profile" ->
                    (binding as CircleProfileCardBinding).tvMessage.bindItalicText(state.message, R.color.zalvara_red_1)
            }
        }
    }
}

fun ChatProfileListItemView.bindCallAction(callType: CallType) {
    action.startCall(callType)
}
