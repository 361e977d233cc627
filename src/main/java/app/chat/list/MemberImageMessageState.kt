/*
 * Display state for one image message sent by the member, with a nullable local path and a tail
 * flag that defaults to true.
 */
package app.chat.list

import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class MemberImageMessageState(
    override val id: String,
    val imageUrl: String,
    val imageLocalPath: String?,
    val imageName: String,
    override val time: Long,
    val gender: GenderEnum,
    val status: MessageStatus,

    val tail: Boolean = true
) : SenderAware {
    /**
     * This is a fixed sender tag outside the constructor, so equals and copy ignore it.
     */
    override val from: String
        get() = "member"
}
