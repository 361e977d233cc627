/*
 * Turns each action into one event through sendEffect, and never leaves the Initial state it
 * starts with. The fragment reacts to these events in onEvent.
 */
package com.zalvara.android.feature.inbox.more.presentation

import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel

class InboxMoreViewModel(
    appCoroutineDispatchers: DispatcherProvider
) : StateViewModel<InboxMoreState, InboxMoreEvent, InboxMoreAction>(InboxMoreState.Initial, appCoroutineDispatchers) {

    override fun handleAction(action: InboxMoreAction) {
        when (action) {
            is InboxMoreAction.UpdateFilterEnableState -> {
                val event = if (action.isEnabled) {
                    InboxMoreEvent.FilterEnabled
                } else {
                    InboxMoreEvent.FilterDisabled
                }
                sendEffect(event)
            }
            InboxMoreAction.DeletedFilterClicked -> {
                sendEffect(InboxMoreEvent.FilterClicked)
            }
            is InboxMoreAction.UpdateFilterAppliedState -> {
                // true maps to FilterApplied, false to FilterUnapplied; the fragment shows the
                // applied or enabled drawable for them.
                sendEffect(if (action.isApplied) InboxMoreEvent.FilterApplied else InboxMoreEvent.FilterUnapplied)
            }
        }
    }
}
