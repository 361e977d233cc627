/*
 * Stores Article lists for ReviewRepository in one table through TagMapper; the whole set is
 * replaced at once, and refresh clears it without a transaction.
 */
package app.cache

import app.cache.TagMapper.toEntity
import app.cache.TagMapper.toModel
import model.partner.IxbeNorRelationshipDao
import peldetor.Article

class TagDao(
    private val queries: IxbeNorRelationshipDao
) : ReviewRepository {
    override suspend fun replaceAll(items: List<Article>) {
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

    /**
     * Uses the id for both parameters and returns null when executeAsOneOrNull finds no row.
     */
    override fun getById(id: String): Article? =
        queries.getByValueAndDisplay(id, id)
            .executeAsOneOrNull()
            ?.toModel()
}
