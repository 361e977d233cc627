/*
 * Stores Article lists in one table behind PageStoreD, converting through FileMapper; replaceAll
 * swaps all rows, refresh only empties them.
 */
package app.cache

import app.cache.FileMapper.toEntity
import app.cache.FileMapper.toModel
import model.partner.IxbeNorDietDao
import peldetor.Article

class FileDao(
    private val queries: IxbeNorDietDao
) : PageStoreD {
    override suspend fun replaceAll(items: List<Article>) {
        // Clearing and reinserting happen inside one transaction block, so an empty list leaves
        // the table empty.
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(it.toEntity()) }
        }
    }

    override suspend fun loadItems(): List<Article> =
        queries.getAll().executeAsList().map { it.toModel() }

    override suspend fun refresh() {
        queries.deleteAll()
    }

    override fun getById(id: String): Article? =
        queries.getByValueAndDisplay(id, id)
            .executeAsOneOrNull()
            ?.toModel()
}
