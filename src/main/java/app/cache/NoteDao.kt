/*
 * Serves CommentRepository from a table of Article rows converted by ResidencyStatusMapper;
 * replaceAll swaps everything in one transaction, loadItems maps every row back, and refresh just
 * deletes.
 */
package app.cache

import app.cache.ResidencyStatusMapper.toEntity
import app.cache.ResidencyStatusMapper.toModel
import model.partner.IxbeNorResidencyStatusDao
import peldetor.Article

class NoteDao(
    private val queries: IxbeNorResidencyStatusDao
) : CommentRepository {
    override suspend fun replaceAll(items: List<Article>) {
        // Because the table is cleared first, an empty items list leaves it empty.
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
