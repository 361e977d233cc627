/*
 * Caches Article lists in the IxbeNorChildrenDao table, converting through LabelMapper's toEntity
 * and toModel rather than top-level mapper functions like the other stores.
 */
package app.cache

import app.cache.LabelMapper.toEntity
import app.cache.LabelMapper.toModel
import model.partner.IxbeNorChildrenDao
import peldetor.Article

// Store backed by IxbeNorChildrenDao.
class PlaylistStore(
    private val queries: IxbeNorChildrenDao,
) : PageStoreB {

    /**
     * Rows are deleted before inserting, inside one transaction, so an empty list clears the
     * table.
     */
    override suspend fun replaceAll(items: List<Article>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(it.toEntity()) }
        }
    }

    override suspend fun loadItems(): List<Article> =
        queries.getAll().executeAsList().map { it.toModel() }

    override suspend fun refresh() { queries.deleteAll() }

    override fun getById(id: String): Article? =
        queries.getByValueAndDisplay(id, id).executeAsOneOrNull()?.toModel()
}
