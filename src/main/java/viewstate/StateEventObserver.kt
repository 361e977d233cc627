package viewstate

import app.digitalid.flow.FlowVMTarget

/**
 * A screen that its view model's connector (FlowVMConnector2) hands states and events (in no file: written from
 * its callers, which override onStateChanged and onEvent).
 */
interface StateEventObserver<S, E> : FlowVMTarget<S, E> {

    fun onStateChanged(state: S)

    override fun renderState(state: S) = onStateChanged(state)
}
