/*
 * Persists Article lists for TagRepository in a single table, converting via ImageMapper;
 * replaceAll rewrites every row inside a transaction, and refresh deletes all rows without
 * reinserting.
 */
package app.cache

import app.cache.ImageMapper.toEntity
import app.cache.ImageMapper.toModel
import model.partner.IxbeNorWorkingWithDao
import peldetor.Article

class ImageDao(
    private val queries: IxbeNorWorkingWithDao
) : TagRepository {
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
     * Sends the id as both query arguments; executeAsOneOrNull yields null when nothing matches.
     */
    override fun getById(id: String): Article? =
        queries.getByValueAndDisplay(id, id)
            .executeAsOneOrNull()
            ?.toModel()
}
