package app.config4

import app.teldetra.db.CacheDataQueries
import app.dispatch.AppCoroutineDispatchers2

/**
 * Worker to clear cached data.
 */
internal class ClearCacheWorker(
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val queries: CacheDataQueries
) : ClearCacheTask {
    /**
     * Deletes every cached row on the caller's coroutine context; no dispatcher switch happens
     * here.
     */
    override suspend fun awaitCompletion() {
        queries.deleteAll()
    }
}
