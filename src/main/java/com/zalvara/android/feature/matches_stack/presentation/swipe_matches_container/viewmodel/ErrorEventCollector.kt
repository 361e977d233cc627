package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches_stack.presentation.undo_feature.PendingAction
import app.di.factory.UndoMessage
import galnerio.events.RollBackEvent
import events.ShowErrorSnackbar

internal class ErrorEventCollector(
    private val viewModel: SwipeMatchesContainerViewModel,
    private val actions: ISwipeMatchesContainerAction.Actions,
) {
    suspend operator fun invoke(observedData: Resource<String?>) {
        val error    = observedData.errorModel ?: return
        if (error.message.isNullOrBlank()) return
        viewModel.eventChannel.emit(ShowErrorSnackbar(error.header.toString(), error.message))
        val action   = actions as ISwipeMatchesContainerAction.Actions.ConnectErrorAction
        val memberId = action.profileId
        val undoMessage = UndoMessage(memberId, PendingAction.Negative)
        viewModel.eventChannel.emit(RollBackEvent(undoMessage, autoFixErrorCode = false))
    }
}
