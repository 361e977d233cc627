/*
 * Immutable list row for one member message, holding its text, time, sender gender, delivery
 * status and whether its bubble draws a tail.
 */
package app.chat.list

import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class MemberMessageState(
    override val id: String,
    val message: String,
    override val time: Long,
    val gender: GenderEnum,
    val status: MessageStatus,
    val tail: Boolean = true,
): SenderAware {
    /**
     * Constant for every instance and never stored per message.
     */
    override val from: String
        get() = "member"

}
