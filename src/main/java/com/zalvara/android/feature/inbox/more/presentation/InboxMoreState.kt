package com.zalvara.android.feature.inbox.more.presentation

/**
 * Initial is the only state, so rendering only ever disables the filter icon.
 */
sealed class InboxMoreState {
    object Initial: InboxMoreState()
}
