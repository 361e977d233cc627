/*
 * Backs PageStoreJ with the height DAO: replaceAll swaps the whole table in one transaction,
 * refresh empties it, and getById looks up one row.
 */
package app.cache

import model.partner.IxbeNorHeightDao
import peldetor.Article

class PageStoreJImpl(
    private val queries: IxbeNorHeightDao,
) : PageStoreJ {

    /**
     * An insert failure rolls back the delete too; an empty list just clears the table.
     */
    override suspend fun replaceAll(items: List<Article>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(it.toHeightRow()) }
        }
    }
    override suspend fun refresh() = queries.deleteAll()

    /**
     * Passes the id twice to getByValue; executeAsOneOrNull gives null when nothing matches.
     */
    override fun getById(id: String): Article? = queries.getByValue(id,id).executeAsOneOrNull()?.toPage()
}
