package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class AlneLixAction(
    private val viewModel: SwipeMatchesContainerViewModel,
    private val actions: ISwipeMatchesContainerAction.Actions,
) {
    operator fun invoke() {
        viewModel.viewModelScope.launch {
            AlneLixFlowCollector(viewModel, actions).invoke()
        }
    }
}
