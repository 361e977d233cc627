/*
 * Backs PageStoreI with the gotra DAO: replaceAll swaps the whole table, loadItems maps rows back
 * to Articles, refresh empties the table, and getById looks up one row.
 */
package app.cache

import model.partner.IxbeNorGotraDao
import peldetor.Article

class PageStoreIImpl(
    private val queries: IxbeNorGotraDao,
) : PageStoreI {

    /**
     * Delete and inserts share one transaction, so an insert failure also undoes the delete; an
     * empty list just clears the table.
     */
    override suspend fun replaceAll(items: List<Article>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(it.toGotraRow()) }
        }
    }
    override suspend fun loadItems(): List<Article> = queries.getAll().executeAsList().map {
        it.toPage()
    }

    override suspend fun refresh() = queries.deleteAll()

    /**
     * Unlike the other stores, this uses getByValue, still passing the id twice; no match gives
     * null.
     */
    override fun getById(id: String): Article? = queries.getByValue(id,id).executeAsOneOrNull()?.toPage()
}
