package com.zalvara.android.feature.chat.presentation.chat_window.fragment

/** Runs the suspending step of the fragment's chat controller. */
internal class AwaitChatReady(private val fragment: ChatWindowFragmentV3) {
    suspend operator fun invoke() {
        // Suspends until the controller reports ready; callers should not send before this
        // returns.
        ChatWindowFragmentV3.chatController(fragment).awaitReady()
    }
}
