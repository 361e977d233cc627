/*
 * Stores Teldetra2 rows through SQLDelight queries and offers both one-shot reads and flows that
 * re-query on the IO dispatcher whenever the table changes. upsertTeldetra merges a single row.
 * insertAll and updateAll write batches in one transaction. updateAll stamps each row's timeStamp
 * from the current listing page in ListingPaginationCache, so that page must be set before the
 * call.
 */
package teldetra.repository

import app.teldetra.db.Teldetra2
import app.teldetra.db.TeldetraQueries
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrDefault
import app.dispatch.AppCoroutineDispatchers
import com.zaltedor.data.astrollogers.model.AstroRating
import com.zaltedor.data.astrollogers.model.Details
import com.zaltedor.data.astrollogers.model.Presence
import com.zaltedor.data.pagination.ListingTypeConstant
import pagination.ListingPaginationCache
import kotlinx.coroutines.flow.Flow

class TeldetraRepositoryImpl(
        private val appCoroutineDispatchers: AppCoroutineDispatchers,
        private val queries: TeldetraQueries,
        private val pageRepo: ListingPaginationCache
) : TeldetraRepository {
    /**
     * When no row matches the id, the flow emits a default Teldetra2 with empty details, presence
     * and rating and zero counters, so collectors never see null.
     */
    suspend fun getTeldetra(astroId: String) = queries.getById(astroId)
            .asFlow()
            .mapToOneOrDefault(
                    Teldetra2(
                            astro_id = astroId,
                            details = Details(),
                            presence = Presence(),
                            rating = AstroRating(),
                            totalOrders = 0,
                            waitTime = 0,
                            timeStamp = 0
                    ),
                    appCoroutineDispatchers.io
            )

    suspend fun upsertTeldetra(teldetra: Teldetra2) {
        queries.transaction {
            // The read and the write share one transaction. An existing row is updated in place,
            // and since update receives no timeStamp the row keeps its listing position. A missing
            // row is inserted with whatever timeStamp it carries.
            queries.getById(teldetra.astro_id).executeAsOneOrNull()?.let {
                queries.update(
                        teldetra.details,
                        teldetra.presence,
                        teldetra.rating,
                        teldetra.totalOrders,
                        teldetra.waitTime,
                        teldetra.astro_id
                )
            } ?: queries.insertOrReplace(teldetra)
        }
    }

    override suspend fun insertAll(list: Collection<Teldetra2>) {
        queries.transaction {
            // All inserts commit together, or none do if one throws. An empty collection writes
            // nothing.
            list.forEach { queries.insertOrReplace(it) }
        }
    }

    override suspend fun getAll(): Collection<Teldetra2> = queries.getAll().executeAsList()

    // Each row of the page is stamped with its position in the listing, which getAll orders by.
    override suspend fun updateAll(list: Collection<Teldetra2>) {
        val page = pageRepo.getPage(ListingTypeConstant.TELDETRA_LISTING)
        // Pages count from the page number times ten. For page 2, index starts at 20 and the rows
        // get 21, 22 and so on, in the collection's iteration order.
        var index = page * 10
        queries.transaction {
            for (astro in list) {
                queries.insertOrReplace(
                        astro.copy(
                                timeStamp = (++index).toLong()
                        )
                )
            }
        }
    }

    /**
     * Each table change re-runs getAll and maps the rows to a list on the IO dispatcher.
     */
    override fun observeAll(): Flow<Collection<Teldetra2>> = queries
            .getAll()
            .asFlow()
            .mapToList(appCoroutineDispatchers.io)

    override suspend fun clearAll() {
        // Deletes every row. The pagination cache is left as it is.
        queries.deleteAll()
    }
}
