/*
 * Supplies a function-typed ChatUiEvent handler that discards every event.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import chatui.ChatUiEvent

internal class NoOpHandler : (ChatUiEvent) -> Unit {
        override fun invoke(p1: ChatUiEvent) = Unit
    }
