/*
 * Keeps free-chat state as separate int and boolean entries in LocalStorage, one key per value
 * from the companion object. saveChatConfig and saveFreeChatData load incoming values,
 * consumeFreeChat and consumeFreeMessage adjust the counts after sends, and clearFreeChatData
 * zeroes the message counters and the unlimited flag. remainingMessageCount and the has... checks
 * treat a missing int as 0, so reads made before any save report nothing left.
 */
package chat.freechat

import app.prefs.LocalStorage
import com.zalvara.android.feature.chat.presentation.chat_list.remote.ChatConfigData
import com.zalvara.android.feature.chat.usecase.allow_free_chat.data.model.FreeChat

/**
 * Holds the remaining-count + consumed-count + unlimited flag.
 */
class FreeChatLocalStore(
    private val localStorage: LocalStorage
) : FreeChatStorage {

    // Decrements only while the stored count is positive.
    private fun decrementCount(key: String) {
        // A null read leaves the key unwritten, so decrementing a count that was never saved does
        // nothing; at 0 the count stays put, e.g. 1 → 0 → 0.
        val value = localStorage.getInt(key)
        if (value != null) {
            if (value > 0) {
                localStorage.setInt(key, value - 1)
            }
        }
    }

    /**
     * Only a key that already holds a value is incremented: until saveFreeChatData writes the
     * consumed count, consumeFreeMessage leaves it missing and hasConsumedFreeMessages keeps
     * returning false.
     */
    private fun incrementCount(key: String) {
        val value = localStorage.getInt(key)
        if (value != null) {
            localStorage.setInt(key, value + 1)
        }
    }

    override val remainingMessageCount: Int
        get() = localStorage.getInt(KEY_REMAINING_MESSAGE_COUNT) ?: 0

    override val isUnlimitedMessageAllowed: Boolean
        get() = localStorage.getBoolean(KEY_UNLIMITED_MESSAGE_ALLOWED)

    override fun consumeFreeChat() {
        decrementCount(KEY_REMAINING_CHAT_COUNT)
    }

    override val isFreeChatSenderSideEnabled: Boolean
        get() = localStorage.getBoolean(KEY_IS_FREE_CHAT_SENDER_SIDE_ENABLED)

    override fun hasRemainingFreeMessages(): Boolean {
        return (localStorage.getInt(KEY_REMAINING_MESSAGE_COUNT) ?: 0) > 0
    }

    override fun saveFreeChatData(data: FreeChat) {
        localStorage.setInt(KEY_FREE_MESSAGE_CONSUMED, data.consumed)
        localStorage.setInt(KEY_FREE_MESSAGE_LIMIT, data.messageLimit)
        localStorage.setInt(KEY_REMAINING_MESSAGE_COUNT, data.remaining)
    }

    override fun clearFreeChatData() {
        // Only the message counters and the unlimited flag are reset; the remaining chat count,
        // the sender-side flag and the message limit keep their saved values.
        localStorage.setInt(KEY_REMAINING_MESSAGE_COUNT, 0)
        localStorage.setInt(KEY_FREE_MESSAGE_CONSUMED, 0)
        localStorage.putBoolean(KEY_UNLIMITED_MESSAGE_ALLOWED, false)
    }

    override fun allowUnlimitedMessages() {
        localStorage.putBoolean(KEY_UNLIMITED_MESSAGE_ALLOWED, true)
    }

    override fun consumeFreeMessage() {
        // Moves one message from remaining to consumed, e.g. remaining 3 and consumed 0 become
        // remaining 2 and consumed 1.
        decrementCount(KEY_REMAINING_MESSAGE_COUNT)
        incrementCount(KEY_FREE_MESSAGE_CONSUMED)
    }

    override fun saveChatConfig(data: ChatConfigData) {
        localStorage.setInt(KEY_REMAINING_CHAT_COUNT, data.remainingFreeChat)
        localStorage.putBoolean(KEY_IS_FREE_CHAT_SENDER_SIDE_ENABLED, data.isFreeChatSenderSideEnabled)
    }

    override fun hasConsumedFreeMessages(): Boolean {
        return (localStorage.getInt(KEY_FREE_MESSAGE_CONSUMED) ?: 0) > 0
    }

    override fun hasRemainingFreeChats(): Boolean {
        return (localStorage.getInt(KEY_REMAINING_CHAT_COUNT) ?: 0) > 0
    }

    companion object {
        private const val KEY_REMAINING_CHAT_COUNT = "remaining_free_chat_count"
        private const val KEY_REMAINING_MESSAGE_COUNT = "remaining_free_message_count"
        private const val KEY_FREE_MESSAGE_CONSUMED = "free_message_consumed"

        // Free-message limit from [FreeChat]; written but never read from within this class.
        private const val KEY_FREE_MESSAGE_LIMIT = "free_message_limit"
        private const val KEY_UNLIMITED_MESSAGE_ALLOWED = "unlimited_message_allowed"
        private const val KEY_IS_FREE_CHAT_SENDER_SIDE_ENABLED = "free_chat_sender_side_enabled"
    }
}
