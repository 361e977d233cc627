/*
 * Holds one process-wide DispatcherProvider built from the standard coroutine dispatchers, for
 * callers that have no injected provider.
 */
package app.flow

import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.Dispatchers

object DispatchersHolder {
    /**
     * Dispatchers.IO fills both the first and the fifth argument; DispatcherProvider decides what
     * each position means.
     */
    val dispatchers: DispatcherProvider = DispatcherProvider(
        Dispatchers.IO,
        Dispatchers.Main,
        Dispatchers.Default,
        Dispatchers.Main.immediate,
        Dispatchers.IO
    )
}
