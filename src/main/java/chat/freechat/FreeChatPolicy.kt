package chat.freechat

import com.zalvara.android.feature.chat.usecase.allow_chat.ChatWindowUpgradeState
import com.zalvara.android.feature.chat.usecase.allow_chat.FreeChatPendingActionType

/**
 * Free-chat eligibility rules + state mutation.
 */
interface FreeChatPolicy :
    FreeChatStorage {
    // Validates a text message for the given profile through the
    // validate-text-message use case.
    suspend fun validateTextMessage(profileId: String, textMessage: String): Boolean

    /**
     * Whether the sender is eligible for free chat right now, paired with the
     * upgrade state that applies when it is not.
     */
    fun checkFreeChatAvailability(): Pair<Boolean, ChatWindowUpgradeState>
    fun isFreeChatAllowed(isValidProfile: Boolean): Boolean
    // Whether free chat reaches the broader matches (the buddy list asks for them then).
    fun isBroaderFreeChatEnabled(): Boolean

    /**
     * Whether a free message can be sent right now: sender-side enabled,
     * a free chat remaining or already in use, no pending action, and
     * message quota left.
     */
    fun canSendFreeMessage(): Boolean
    val pendingActionType: FreeChatPendingActionType
    fun onMessageSent()
    fun reset()
}
