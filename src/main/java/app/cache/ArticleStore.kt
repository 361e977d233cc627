package app.cache

import model.partner.IxbeNorManglikDao
import peldetor.Article

// Store backed by IxbeNorManglikDao:
//   • replaceAll — wipe & rewrite in one transaction
//   • loadItems  — full read
//   • findById   — point lookup via getByValue
//   • refresh    — delete all rows
class ArticleStore(
    private val queries: IxbeNorManglikDao,
) : PageStoreK {

    /**
     * One transaction, so a failing insert also undoes the delete; an empty list just clears the
     * table.
     */
    override suspend fun replaceAll(items: List<Article>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(it.toRow()) }
        }
    }

    override suspend fun loadItems(): List<Article> =
        queries.getAll().executeAsList().map { it.toModel() }

    override suspend fun refresh() { queries.deleteAll() }

    /**
     * executeAsOneOrNull throws if several rows match.
     */
    override fun getById(id: String): Article? =
        queries.getByValue(id, id).executeAsOneOrNull()?.toModel()
}
