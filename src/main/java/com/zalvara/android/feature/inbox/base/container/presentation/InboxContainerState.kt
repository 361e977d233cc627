package com.zalvara.android.feature.inbox.base.container.presentation

/**
 * Rendered state; ShowTabTitle sets the text of one tab.
 */
sealed class InboxContainerState {
    data object Loading : InboxContainerState()
    data class ShowTabTitle(val position: Int, val title: String) : InboxContainerState()
}
