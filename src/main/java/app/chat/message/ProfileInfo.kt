/*
 * Shared read-only profile fields for chat UI states; typing reads false unless an implementer
 * overrides it.
 */
package app.chat.message

import com.zalvara.android.feature.profile.detail.data.GenderEnum

sealed interface ProfileInfo {
    val displayPicture: String?
    val fullName: String
    val gender: GenderEnum
    val cometChatTypeImage: Boolean
    val cometChatTypeFile: Boolean
    val isTyping: Boolean get() = false
    val hasBlueTick: Boolean
}
