/*
 * Codeless outcome that names which free-chat pending action type applies.
 */
package chat.allowchat

import com.zalvara.android.feature.chat.usecase.allow_chat.FreeChatPendingActionType

data class ShowFreeChatActionNeeded(val actionType: FreeChatPendingActionType) : AllowChatResult()
