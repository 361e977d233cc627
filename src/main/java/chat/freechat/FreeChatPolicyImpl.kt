/*
 * Decides whether the current sender may use free chat and records each free send on top of a
 * FreeChatStorage. Members that are not overridden go straight to storage through Kotlin class
 * delegation, and the explicit overrides forward too, except isFreeChatSenderSideEnabled, which
 * also requires experiment bucket B. Eligibility combines that gated flag with the stored counts
 * and the blue-tick pending action, and onMessageSent then spends the quotas.
 */
package chat.freechat

import com.zalvara.android.feature.chat.presentation.chat_list.remote.ChatConfigData
import com.zalvara.android.feature.chat.usecase.allow_chat.ChatWindowUpgradeState
import com.zalvara.android.feature.chat.usecase.allow_chat.FreeChatPendingActionType
import com.zalvara.android.feature.chat.usecase.validate_text_message.ValidateTextMessageUseCase
import com.zalvara.android.feature.chat.usecase.validate_text_message.ValidateTextMessageRequestDTO
import com.zalvara.android.feature.chat.usecase.validate_text_message.network.model.ValidateTextMessageRequest
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.bluetick.eligibility.BlueTickEligibility

import javax.inject.Provider

/**
 * Concrete [FreeChatPolicy] wired to a [FreeChatStorage] backend.
 */
class FreeChatPolicyImpl(
    private val freeChatExperiment: Provider<ExperimentBucket>,
    private val storage: FreeChatStorage,
    private val validateTextMessageUseCase: ValidateTextMessageUseCase,
    private val blueTickValidator: BlueTickEligibility
) : FreeChatPolicy, FreeChatStorage by storage {

    override suspend fun validateTextMessage(profileId: String, textMessage: String): Boolean {
        val response = validateTextMessageUseCase.validateMessage(
            ValidateTextMessageRequestDTO(
                ValidateTextMessageRequest(
                    profileId,
                    textMessage
                )
            )
        )
        // An error response counts as valid, so a failed validation call does not block the
        // message.
        return response.isValid || response.isError
    }

    override fun consumeFreeChat() = storage.consumeFreeChat()

    /**
     * The provider is asked for the bucket on every access, and === compares it by identity with
     * ExperimentBucket.B.
     */
    override val isFreeChatSenderSideEnabled: Boolean
        get() = storage.isFreeChatSenderSideEnabled
            && freeChatExperiment.get() === ExperimentBucket.B

    override fun hasRemainingFreeMessages(): Boolean =
        storage.hasRemainingFreeMessages()

    override fun checkFreeChatAvailability(): Pair<Boolean, ChatWindowUpgradeState> {
        val hasRemainingChats = hasRemainingFreeChats()
        val hasRemainingMessages = hasRemainingFreeMessages()
        // Example: 0 chats left, 0 consumed and 3 messages left gives false, and the when below
        // picks FREE_CHAT_LIMIT_EXHAUSTED because messages remain; a positive consumed count keeps
        // free chat open even when the chat count is 0.
        val shouldShowFreeChat = (hasRemainingChats || hasConsumedFreeMessages()) && hasRemainingMessages
        val chatWindowUpgradeState = if (!shouldShowFreeChat) {
            // Pick the specific exhaustion branch.
            when {
                !hasRemainingMessages -> ChatWindowUpgradeState.FREE_MESSAGE_LIMIT_EXHAUSTED
                !hasRemainingChats -> ChatWindowUpgradeState.FREE_CHAT_LIMIT_EXHAUSTED
                else -> ChatWindowUpgradeState.NONE
            }
        } else {
            ChatWindowUpgradeState.NONE
        }
        return Pair(shouldShowFreeChat, chatWindowUpgradeState)
    }

    override fun isFreeChatAllowed(isValidProfile: Boolean): Boolean =
        isFreeChatSenderSideEnabled && isValidProfile

    // No file gives the broader rule: free chat reaches the broader matches while it is on for the sender.
    override fun isBroaderFreeChatEnabled(): Boolean = isFreeChatSenderSideEnabled

    override fun canSendFreeMessage(): Boolean {
        // The checks run in order: the sender-side gate, then the chat quota (a chat left or one
        // already in use), then the blue-tick action, then the message quota.
        return if (!isFreeChatSenderSideEnabled || (!hasRemainingFreeChats() && !hasConsumedFreeMessages())) {
            false
        } else if (pendingActionType != FreeChatPendingActionType.NONE) {
            // A pending action (e.g. blue-tick verification) blocks the free message.
            false
        } else {
            hasRemainingFreeMessages()
        }
    }

    override val pendingActionType: FreeChatPendingActionType
        get() {
            // This is evaluated on each read, so the validator is queried every time
            // canSendFreeMessage runs.
            val shouldShowVerificationBanner = blueTickValidator.shouldShowVerificationBanner()
            val isNotPremiumMember = !blueTickValidator.isPremiumMember()
            return if (shouldShowVerificationBanner && isNotPremiumMember) {
                FreeChatPendingActionType.VERIFY_BLUE_TICK
            } else {
                FreeChatPendingActionType.NONE
            }
        }

    override fun onMessageSent() {
        // Only a send made while the consumed count is 0 spends a free chat, e.g. chats 2,
        // messages 5 and consumed 0 become 1, 4 and 1, and the next send only moves messages to 3
        // and consumed to 2.
        if (!hasConsumedFreeMessages()) {
            consumeFreeChat()
        }
        consumeFreeMessage()
    }

    override fun consumeFreeMessage() = storage.consumeFreeMessage()

    override fun saveChatConfig(data: ChatConfigData) = storage.saveChatConfig(data)

    override fun hasConsumedFreeMessages(): Boolean = storage.hasConsumedFreeMessages()

    override fun hasRemainingFreeChats(): Boolean = storage.hasRemainingFreeChats()

    override fun reset() = storage.clearFreeChatData()
}
