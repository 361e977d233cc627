/*
 * Backs PageStoreC with a table of Article rows converted by LabelEntityMapper; it offers only
 * bulk replace, load and clear, with no lookup by id.
 */
package app.cache

import app.cache.LabelEntityMapper.toEntity
import app.cache.LabelEntityMapper.toModel
import model.partner.IxbeNorCurrencyDao
import peldetor.Article

class LabelDao(
    private val queries: IxbeNorCurrencyDao
) : PageStoreC {
    override suspend fun replaceAll(items: List<Article>) {
        // Deletion and the inserts share one transaction block.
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
}
