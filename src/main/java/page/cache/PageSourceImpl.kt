/*
 * Stores ReviewRatings rows through SQLDelight queries and exposes them as flows mapped on the io
 * dispatcher. insertAll replaces the whole table, while updateAll upserts rows with timestamps
 * that run on from the cached review-rating page.
 */
package page.cache

import app.teldetra.db.ReviewRatings
import app.teldetra.db.ReviewRatingsQueries
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.dispatch.AppCoroutineDispatchers
import com.zaltedor.data.pagination.ListingTypeConstant
import kotlinx.coroutines.flow.Flow
import pagination.ListingPaginationCache

class PageSourceImpl(
    private val dispatchers: AppCoroutineDispatchers,
    private val queries: ReviewRatingsQueries,
    private val pageRepo: ListingPaginationCache,
) : PageSource {

    /**
     * The flow emits the full list for this astroID again whenever the underlying query is
     * notified of changes.
     */
    override fun observePages(astroID: String): Flow<Collection<ReviewRatings>> {
        return queries
            .getReviewRatings(astroID).asFlow().mapToList(dispatchers.io)
    }

    override suspend fun insertAll(data: Collection<ReviewRatings>) {
        // The wipe and the reinsert commit together in one transaction; an empty collection leaves
        // the table empty.
        queries.transaction(false) {
            queries.deleteAll()
            data.forEach(queries::insertOrReplace)
        }
    }

    override suspend fun updateAll(data: Collection<ReviewRatings>) {
        // Each row gets a running value that starts at the cached page times 10
        var currentPage = pageRepo.getPage(ListingTypeConstant.REVIEW_RATING) * 10L
        queries.transaction(false) {
            data.forEach {
                queries
                    .insertOrReplace(it.copy(timeStamp = ++currentPage))
            }
        }
    }

    override suspend fun getAll(): Collection<ReviewRatings> = queries.getAll().executeAsList()

    override fun observeAll(): Flow<Collection<ReviewRatings>> = queries.getAll().asFlow().mapToList(dispatchers.io)

    override suspend fun clearAll() {
        queries.deleteAll()
    }
}
