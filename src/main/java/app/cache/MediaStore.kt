/*
 * Writes Article lists to the IxbeNorAgeDao table through toAgeRow, empties it with refresh, and
 * converts a single row back through toModel in getById.
 */
package app.cache

import model.partner.IxbeNorAgeDao
import peldetor.Article

// Store backed by IxbeNorAgeDao; it does not override loadItems.
class MediaStore(
    private val queries: IxbeNorAgeDao,
) : PageStoreA {

    override suspend fun replaceAll(items: List<Article>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(it.toAgeRow()) }
        }
    }

    override suspend fun refresh() { queries.deleteAll() }

    override fun getById(id: String): Article? =
        queries.getByValueAndDisplay(id, id).executeAsOneOrNull()?.toModel()
}
