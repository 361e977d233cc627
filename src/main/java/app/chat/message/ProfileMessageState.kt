/*
 * Holds one conversation row: sender identity, last message text, type, timestamp and meet status,
 * unread count, call icon and whether a reply is pending. It implements MemberMessage, so lists
 * can treat it through that type.
 */
package app.chat.message

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class ProfileMessageState(
    override val displayPicture: String?,
    override val fullName: String,
    override val gender: GenderEnum,
    val chatStatus: ChatStatus,
    val timestamp: Long,
    override val message: String,
    val showCallIcon:Boolean,
    val iconType: CallType,
    val unreadMessageCount: Int,
    val typing: Boolean = false,
    override val messageType: String,
    override val meetStatus: String,
    override val cometChatTypeImage:Boolean,
    override val cometChatTypeFile:Boolean,
    override val hasBlueTick: Boolean,
    val yetToRespond: Boolean
) : MemberMessage {
    /**
     * Returns the typing constructor flag, which defaults to false, so a row shows typing only
     * when built with typing set true.
     */
    override val isTyping: Boolean
        get() {
            return typing
        }

}
