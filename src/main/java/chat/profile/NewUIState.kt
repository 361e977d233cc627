/*
 * A complete snapshot of the chat header, rebuilt in full each time; actions holds string keys in
 * display order.
 */
package chat.profile

import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class NewUIState(
    val displayPicture: String?,
    val displayName: String,
    val actions: List<String>,
    val presence: String,
    val age: Int,
    val city: String?,
    val profession: String?,
    val gender: GenderEnum,
    val isTyping: Boolean,
    val meetOptions: MeetOptions,
    val tooltipOptions: TooltipOptions
)
