package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import kotlinx.coroutines.launch

internal class ActionResponseHandler(
    private val viewModel: SwipeMatchesContainerViewModel,
    private val actions: ISwipeMatchesContainerAction.Actions,
) {
    operator fun invoke(observedData: Resource<ActionResponse?>) {
        viewModel.viewModelScope.launch {
            ActionResponseCollector(viewModel, observedData, actions).invoke()
        }
    }
}
