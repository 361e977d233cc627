/*
 * Immutable state for one member's chat row, combining MemberMessage profile and message fields
 * with chat status, timestamp, delivery status, typing flag and call-icon settings.
 */
package app.chat.message

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * Data-class equality covers every constructor property, so two states differ if any field
 * differs, including typing or timestamp.
 */
data class MemberMessageState(
    override val displayPicture: String?,
    override val fullName: String,
    override val gender: GenderEnum,
    val chatStatus: ChatStatus,
    override val message: String,
    val timestamp: Long,
    val showCallIcon: Boolean,
    val iconType: CallType,
    val messageStatus: MessageStatus,
    val typing: Boolean,
    override val messageType: String,
    override val meetStatus: String,
    override val cometChatTypeImage: Boolean,
    override val cometChatTypeFile: Boolean,
    override val hasBlueTick: Boolean,
) : MemberMessage
