/*
 * Implements ClearCacheTask by deleting every row through the generated queries when awaited.
 */
package app.config4

import app.teldetra.db.ZalvaraDataQueries
import app.dispatch.AppCoroutineDispatchers

/**
 * Worker to clear cached data.
 */
internal class ClearCacheWorker(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val queries: ZalvaraDataQueries
) : ClearCacheTask {
    /**
     * Calls deleteAll directly on whatever coroutine context awaits it.
     */
    override suspend fun awaitCompletion() {
        queries.deleteAll()
    }
}
