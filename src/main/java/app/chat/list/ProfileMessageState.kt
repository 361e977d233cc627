/*
 * Display state for a text message from the profile, with an optional display picture and a fixed
 * "profile" sender tag.
 */
package app.chat.list

import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class ProfileMessageState(
    override val id: String,
    val message: String,
    override val time: Long,
    val gender: GenderEnum,
    val displayPicture: String?,
    val tail: Boolean = true
) : SenderAware {
    override val from: String
        get() = "profile"
}
