/*
 * Caches Article lists in the IxbeNorPhotographDao table through toPhotographRow and toModel, with
 * replaceAll and refresh as the only methods that write.
 */
package app.cache

import model.partner.IxbeNorPhotographDao
import peldetor.Article

// Store backed by IxbeNorPhotographDao.
// findById passes the same string for both lookup parameters.
class BookmarkStore(
    private val queries: IxbeNorPhotographDao,
) : BookmarkRepository {

    /**
     * The delete and every insert share one transaction, and deleting first means rows from the
     * previous list never remain beside the new ones.
     */
    override suspend fun replaceAll(items: List<Article>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(it.toPhotographRow()) }
        }
    }

    override suspend fun loadItems(): List<Article> =
        queries.getAll().executeAsList().map { it.toModel() }

    override suspend fun refresh() { queries.deleteAll() }

    override fun getById(id: String): Article? =
        queries.getByValueAndDisplay(id, id).executeAsOneOrNull()?.toModel()
}
