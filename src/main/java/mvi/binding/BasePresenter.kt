/*
 * Gives presenters a shared base that holds dispatchers, a coroutine scope, the initial model and
 * a logger. close() cancels that scope, and subclasses supply the event and state flows.
 */
package mvi.binding

import app.dispatch.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import app.logging.AppLogger

abstract class BasePresenter<Event, Model : Any>(
    open val dispatchers: AppCoroutineDispatchers,
    open val coroutineScope: CoroutineScope,
    val initialState: Model,
    private val logger: AppLogger
) : Presenter<Event, Model> {

    /**
     * The isActive check makes repeated close() calls harmless. The cancellation message names the
     * concrete subclass.
     */
    override fun close() {
        if (coroutineScope.isActive) {
            coroutineScope.cancel("${this::class.simpleName} closed")
        }
    }
    abstract val events: Flow<Event>
    abstract val states: Flow<Model>
}
