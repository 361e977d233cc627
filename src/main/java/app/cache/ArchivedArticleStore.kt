/*
 * Caches Article lists in the IxbeNorMaritalStatusDao table, converting rows with
 * toMaritalStatusRow and toModel; replaceAll and refresh write to it, and loadItems and getById
 * read from it.
 */
package app.cache

import model.partner.IxbeNorMaritalStatusDao
import peldetor.Article

// Store backed by IxbeNorMaritalStatusDao.
class ArchivedArticleStore(
    private val queries: IxbeNorMaritalStatusDao,
) : ArchivedArticleRepository {

    /**
     * Deleting first keeps no earlier rows, so an empty list leaves the table empty, just as
     * refresh does.
     */
    override suspend fun replaceAll(items: List<Article>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(it.toMaritalStatusRow()) }
        }
    }

    override suspend fun loadItems(): List<Article> =
        queries.getAll().executeAsList().map { it.toModel() }

    override suspend fun refresh() { queries.deleteAll() }

    // The id is passed for both lookup parameters.
    override fun getById(id: String): Article? =
        queries.getByValue(id, id).executeAsOneOrNull()?.toModel()
}
