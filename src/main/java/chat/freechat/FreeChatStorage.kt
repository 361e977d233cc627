package chat.freechat

import com.zalvara.android.feature.chat.presentation.chat_list.remote.ChatConfigData
import com.zalvara.android.feature.chat.usecase.allow_free_chat.data.model.FreeChat

/**
 * Data-access contract for free-chat persistence.
 */
interface FreeChatStorage {
    val remainingMessageCount: Int
    val isUnlimitedMessageAllowed: Boolean

    fun consumeFreeChat()
    val isFreeChatSenderSideEnabled: Boolean
    fun hasRemainingFreeMessages(): Boolean

    // Setters
    fun allowUnlimitedMessages()
    fun saveFreeChatData(data: FreeChat)
    fun clearFreeChatData()
    fun consumeFreeMessage()

    /**
     * Writes BOTH the remaining free chat count and the sender-side feature
     * flag in one call.
     */
    fun saveChatConfig(data: ChatConfigData)
    fun hasConsumedFreeMessages(): Boolean
    fun hasRemainingFreeChats(): Boolean
}
