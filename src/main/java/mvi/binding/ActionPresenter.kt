/*
 * Adds an Action type parameter on top of BasePresenter and passes its dispatchers, scope, initial
 * state and logger straight through.
 */
package mvi.binding

import app.dispatch.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import app.logging.AppLogger

abstract class ActionPresenter<Event, Model : Any, Action>(
    dispatchers: AppCoroutineDispatchers,
    coroutineScope: CoroutineScope,
    initialState: Model,
    logger: AppLogger,
) : BasePresenter<Event, Model>(
    dispatchers,
    coroutineScope,
    initialState,
    logger
) {
    private val scope: CoroutineScope = coroutineScope
}
