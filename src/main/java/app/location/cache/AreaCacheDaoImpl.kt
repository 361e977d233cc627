/*
 * Stores Article lists as toArea records through the injected queries object; replaceAll clears
 * the table and inserts every item inside one transaction block.
 */
package app.location.cache

import peldetor.Article
import privacy.options.PrivacyOptionsVideoDaysDao

class AreaCacheDaoImpl(
    private val queries: PrivacyOptionsVideoDaysDao
) : AreaCacheDao {
    override suspend fun replaceAll(items: List<Article>) {
        queries.transaction {
            queries.deleteAll()
            for (item in items) {
                queries.insert(item.toArea())
            }
        }
    }

    /**
     * Only deletes all rows; nothing is inserted or reloaded here.
     */
    override suspend fun refresh() {
        queries.deleteAll()
    }
}
