package com.evvitix.helpers.view.connector

import androidx.lifecycle.LifecycleCoroutineScope
import com.evvitix.helpers.view.StateEventView
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.viewmodel.FlowViewModelContract

class FlowVMConnector<T, E>(
    private val view: StateEventView<T, E>,
    private val vm: FlowViewModelContract<T, E>
) {
    private val launched = AtomicBoolean(false)
    private val tag = "FlowVMConnector"
    /**
     * Both collections launch in flowScope and end when that scope is cancelled.
     */
    private fun collectStateAndEvents(flowScope: CoroutineScope) {

        vm.state
            .onEach { state -> view.render(state) }
            .launchIn(flowScope)

        vm.event
            .onEach { event ->
                if (event != null) {
                    view.onEvent(event)
                    vm.clearEvent()
                }
            }.launchIn(flowScope)
    }

    enum class LaunchWhen {
        STARTED, RESUMED, CREATED
    }

    /**
     * Connect the Mvi contract of the state and event of the view model and the activity.
     *
     * @param flowScope it will be a `lifecycleScope` from the activity,
     * @param launchWhen allows to choose from which point your flow should start collecting.
     */
    fun collectWhen(flowScope: LifecycleCoroutineScope, launchWhen: LaunchWhen) {
        // The block chosen by launchWhen starts collection, but the collecting jobs launch in
        // flowScope, not inside that block.
        when (launchWhen) {
            LaunchWhen.STARTED -> flowScope.launchWhenStarted {
                collectStateAndEvents(flowScope)
            }
            LaunchWhen.RESUMED -> flowScope.launchWhenResumed {
                collectStateAndEvents(flowScope)
            }
            LaunchWhen.CREATED -> flowScope.launchWhenCreated {
                collectStateAndEvents(flowScope)
            }
        }
    }
}
