/*
 * Keeps Article lists for PageStoreE in one table, converting with toDisabilityRow and toPage;
 * replaceAll clears and refills within a transaction, and refresh only clears.
 */
package app.cache

import model.partner.IxbeNorDisabilityDao
import peldetor.Article

class LinkDao(
    private val queries: IxbeNorDisabilityDao
) : PageStoreE {
    override suspend fun replaceAll(items: List<Article>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(it.toDisabilityRow()) }
        }
    }

    override suspend fun loadItems(): List<Article> =
        queries.getAll().executeAsList().map { it.toPage() }

    override suspend fun refresh() {
        queries.deleteAll()
    }

    /**
     * The id fills both lookup arguments, and null comes back when no row matches.
     */
    override fun getById(id: String): Article? =
        queries.getByValueAndDisplay(id, id)
            .executeAsOneOrNull()
            ?.toPage()
}
