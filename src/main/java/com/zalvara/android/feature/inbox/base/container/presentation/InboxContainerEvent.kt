/*
 * One-off effect telling the fragment which tab position to build and select.
 */
package com.zalvara.android.feature.inbox.base.container.presentation

sealed class InboxContainerEvent {
    data class SetTabPosition(val position: Int) : InboxContainerEvent()
}
