/*
 * Snapshot of chat screen state, passed up to ProfileInfoEvent together with its profile info
 * string. All eight constructor values take part in equals, hashCode and toString. Two snapshots
 * are therefore equal only when every field matches, and a null errorMessage matches only another
 * null.
 */
package app.chat.event

class ChatState(
    val canSendMessage: Boolean,
    val profileInfo: String,
    val hideListCase: Boolean,
    val unreadMessagesCount: Int,
    val errorMessage: String?,
    val showUpgradeNow: Boolean,
    val canUploadMediaFiles: Boolean,
    val isFreeChatEnabled: Boolean
) : ProfileInfoEvent(profileInfo) {

    /**
     * Checks stop at the first field that differs; errorMessage uses ==, so null equals null but
     * never a non-null text.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatState) return false

        if (canSendMessage != other.canSendMessage) return false
        if (profileInfo != other.profileInfo) return false
        if (hideListCase != other.hideListCase) return false
        if (unreadMessagesCount != other.unreadMessagesCount) return false
        if (errorMessage != other.errorMessage) return false
        if (showUpgradeNow != other.showUpgradeNow) return false
        if (canUploadMediaFiles != other.canUploadMediaFiles) return false
        if (isFreeChatEnabled != other.isFreeChatEnabled) return false

        return true
    }

    /**
     * Fields are folded in constructor order with multiplier 31. Example: raising only
     * unreadMessagesCount by 1 shifts the result by 31^4 = 923521, because four more fields are
     * folded in after it, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = canSendMessage.hashCode()
        result = 31 * result + profileInfo.hashCode()
        result = 31 * result + hideListCase.hashCode()
        result = 31 * result + unreadMessagesCount.hashCode()
        // A null errorMessage contributes 0 to the fold.
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + showUpgradeNow.hashCode()
        result = 31 * result + canUploadMediaFiles.hashCode()
        result = 31 * result + isFreeChatEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatState(canSendMessage=$canSendMessage, profileInfo=$profileInfo, hideListCase=$hideListCase, unreadMessagesCount=$unreadMessagesCount, errorMessage=$errorMessage, showUpgradeNow=$showUpgradeNow, canUploadMediaFiles=$canUploadMediaFiles, isFreeChatEnabled=$isFreeChatEnabled)"
    }

}
