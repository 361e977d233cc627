/*
 * Display state for one file message sent by the member. The local path defaults to an empty
 * string and the size to zero.
 */
package app.chat.list

import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class MemberFileMessageState(
    override val id: String,
    val fileUrl: String,
    val fileName: String,
    val fileLocalPath: String = "",
    val fileSize: Long = 0L,
    override val time: Long,
    val gender: GenderEnum,
    val status: MessageStatus,

    val tail: Boolean = true
) : SenderAware {
    /**
     * This is declared outside the constructor, so every instance reports "member", and equals and
     * copy leave it out.
     */
    override val from: String
        get() = "member"
}
