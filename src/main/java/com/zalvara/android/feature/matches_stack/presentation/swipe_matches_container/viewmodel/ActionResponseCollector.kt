package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource

internal class ActionResponseCollector(
    private val viewModel: SwipeMatchesContainerViewModel,
    private val observedData: Resource<ActionResponse?>,
    private val actions: ISwipeMatchesContainerAction.Actions,
) {
    suspend operator fun invoke() {
        val action = actions as ISwipeMatchesContainerAction.Actions.ActionResponseAction
        val memberId = action.profile.id
        viewModel.bridgeHandleConnectError(observedData, memberId)
    }
}
