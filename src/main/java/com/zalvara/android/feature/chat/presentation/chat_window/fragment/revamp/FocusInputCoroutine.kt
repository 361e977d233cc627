/*
 * Moves focus to the chat window's message input and opens the keyboard on it; the fragment's
 * binding must be a ChatWindowBinding, and the scope goes unused.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import binding.ChatWindowBinding
import com.zalvara.android.utils.ZalvaraUtils
import kotlinx.coroutines.CoroutineScope

internal class FocusInputCoroutine(
    private val fragment: RevampChatWindowFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val input = (fragment.getViewBinding() as ChatWindowBinding).messageInput
        input.requestFocus()
        ZalvaraUtils.showKeyboard(input)
    }
}
