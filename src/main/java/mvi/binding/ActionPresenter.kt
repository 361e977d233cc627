package mvi.binding

import app.dispatch.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import app.logging.AppLogger

abstract class ActionPresenter<Event, Model : Any, Action>(
    private val dispatchers: AppCoroutineDispatchers,
    coroutineScope: CoroutineScope,
    initState: Model,
    logger: AppLogger,
) : BasePresenter<Event, Model>(
    dispatchers,
    coroutineScope,
    initState,
    logger
) {
    /**
     * Holds the constructor's scope, even if a subclass overrides coroutineScope.
     */
    private val scope: CoroutineScope = coroutineScope
}
