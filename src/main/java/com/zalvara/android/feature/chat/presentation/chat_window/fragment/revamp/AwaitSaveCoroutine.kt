/*
 * Suspends the calling coroutine until the fragment's window view model returns from awaitSave;
 * the scope argument goes unused.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import kotlinx.coroutines.CoroutineScope

internal class AwaitSaveCoroutine(
    private val fragment: RevampChatWindowFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        RevampChatWindowFragment.windowViewModelOf(fragment).awaitSave()
    }
}
