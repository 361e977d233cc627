/*
 * One-off events the view model emits so the fragment can track clicks and restyle its filter
 * icon.
 */
package com.zalvara.android.feature.inbox.more.presentation

sealed class InboxMoreEvent {
    object FilterEnabled: InboxMoreEvent()
    object FilterDisabled: InboxMoreEvent()
    object FilterClicked: InboxMoreEvent()
    object FilterApplied: InboxMoreEvent()
    object FilterUnapplied: InboxMoreEvent()
}
