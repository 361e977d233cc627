/*
 * Backs PageStoreF with the education-area DAO: replaceAll swaps the whole table, loadItems maps
 * every row back to an Article, refresh empties the table, and getById looks up one row.
 */
package app.cache

import model.partner.IxbeNorEducationAreaDao
import peldetor.Article

class PageStoreFImpl(
    private val queries: IxbeNorEducationAreaDao,
) : PageStoreF {

    /**
     * Delete and inserts share one transaction, so an insert failure also undoes the delete; an
     * empty list just clears the table.
     */
    override suspend fun replaceAll(items: List<Article>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(it.toEducationAreaRow()) }
        }
    }
    override suspend fun loadItems(): List<Article> = queries.getAll().executeAsList().map {
        it.toPage()
    }

    override suspend fun refresh() = queries.deleteAll()

    /**
     * The id is passed as both query arguments; executeAsOneOrNull yields null for no match and
     * throws for several.
     */
    override fun getById(id: String): Article? = queries.getByValueAndDisplay(id,id).executeAsOneOrNull()?.toPage()
}
