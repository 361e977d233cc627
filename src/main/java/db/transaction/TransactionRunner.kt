package db.transaction

import app.teldetra.db.AdBannerQueries
import app.dispatch.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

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

    // The ad banner table is only ever emptied here: its queries hold no insert or select.
    override suspend fun insertAll(list: Collection<Any>) = Unit

    override suspend fun updateAll(list: Collection<Any>) = Unit

    override suspend fun getAll(): Collection<Any> = emptyList()

    override fun observeAll(): Flow<Collection<Any>> = flowOf(emptyList())
}
