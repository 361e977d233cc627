/*
 * Data-class UI event carrying a profile's name, gender, chat-window upgrade state and whether a
 * message can be sent.
 */
package app.chat.event

import com.zalvara.android.feature.chat.usecase.allow_chat.ChatWindowUpgradeState
import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class ShowFreeChatUpgradeEvent(
    val profileName: String,
    val profileGender: GenderEnum,
    val upgradeState: ChatWindowUpgradeState,
    val canSendMessage: Boolean
) : UiEvent()
