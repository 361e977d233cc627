/*
 * Holds one snapshot of the chat profile header, including the action keys, presence text, call
 * and typing flags.
 */
package chat.profile.ui

import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class UIState(
    val displayPicture: String?,
    val displayName: String,
    val actions: List<String>,
    val presence: String,
    val age: Int,
    val city: String?,
    val profession: String?,
    val gender: GenderEnum,
    val canStartVideoCall : Boolean,
    val isTyping : Boolean
)
