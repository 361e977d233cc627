package com.zalvara.kmm.core.helpers.view.v2

import app.digitalid.flow.FlowVMTarget
import app.mvi.MviStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Joins a screen to its view model: each state is rendered, and each event is handed to the screen and then
 * cleared in the view model (FlowVMConnector's contract for the MviStore view models).
 */
class FlowVMConnector2<S, E, A>(
    private val view: FlowVMTarget<S, E>,
    private val viewModel: MviStore<S, E, A>
) {
    /** Both collections run in the scope until it is cancelled. */
    fun connect(scope: CoroutineScope) {
        viewModel.state.onEach { view.renderState(it) }.launchIn(scope)
        viewModel.getEvents().filterNotNull().onEach {
            view.onEvent(it)
            viewModel.clearEvent()
        }.launchIn(scope)
    }
}
