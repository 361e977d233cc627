/*
 * Inputs to the inbox more view model: a deleted-filter click, and filter applied and enabled
 * flags.
 */
package com.zalvara.android.feature.inbox.more.presentation

sealed class InboxMoreAction {
    object DeletedFilterClicked: InboxMoreAction()
    data class UpdateFilterAppliedState(val isApplied: Boolean): InboxMoreAction()
    data class UpdateFilterEnableState(val isEnabled: Boolean): InboxMoreAction()
}
