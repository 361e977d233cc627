package app.chat.items

import com.zalvara.android.feature.profile.detail.data.GenderEnum

/** Details of the member using the chat. */
data class MemberData(
    val id: String,
    val gender: GenderEnum,
    val premium: Boolean
)
