/*
 * The only state is Init, which ChatScreenViewModel passes as its initial state.
 */
package com.zalvara.android.feature.main.chat_screen_container.presentation

sealed class ChatScreenState {
    data object Init : ChatScreenState()
}
