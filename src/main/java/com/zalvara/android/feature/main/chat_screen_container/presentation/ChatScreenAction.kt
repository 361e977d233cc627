package com.zalvara.android.feature.main.chat_screen_container.presentation

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * Start runs the Zalvara Live indicator check. profileTypeList defaults to an empty list.
 */
sealed class ChatScreenAction {
    data class Start(
        val profileTypeList: List<ProfileTypeConstants> = emptyList()
    ) : ChatScreenAction()

    data object ShowBelriTorMeasures : ChatScreenAction()
}
