package com.zalvara.android.feature.inbox.more.presentation

import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel

/**
 * Keeps no data and never leaves Initial; every action maps to exactly one event.
 */
class InboxMoreViewModel(
    appCoroutineDispatchers: DispatcherProvider
) : StateViewModel<InboxMoreState, InboxMoreEvent, InboxMoreAction>(InboxMoreState.Initial, appCoroutineDispatchers) {

    override fun onAction(action: InboxMoreAction) {
        when (action) {
            is InboxMoreAction.UpdateFilterEnableState -> {
                // For example, UpdateFilterEnableState(false) produces FilterDisabled.
                val event = if (action.isEnabled) {
                    InboxMoreEvent.FilterEnabled
                } else {
                    InboxMoreEvent.FilterDisabled
                }
                sendEvent(event)
            }
            InboxMoreAction.DeletedFilterClicked -> {
                sendEvent(InboxMoreEvent.FilterClicked)
            }
            is InboxMoreAction.UpdateFilterAppliedState -> {
                // UpdateFilterAppliedState(true) produces FilterApplied and false produces
                // FilterUnapplied; the fragment ignores both on the requests tab.
                sendEvent(if (action.isApplied) InboxMoreEvent.FilterApplied else InboxMoreEvent.FilterUnapplied)
            }
        }
    }
}
