package db.transaction

import app.teldetra.db.AdBannerQueries
import app.dispatch.AppCoroutineDispatchers

/**
 * Clears the ad banner table through the generated queries.
 */
class TransactionRunner(
    private val coroutineDispatchers: AppCoroutineDispatchers,
    private val queries: AdBannerQueries,
) : TransactionTask {

    override suspend fun clearAll() {
        // The delete runs inside one transaction, so it applies as a whole.
        queries.transaction {
            queries.deleteAll()
        }
    }


}
