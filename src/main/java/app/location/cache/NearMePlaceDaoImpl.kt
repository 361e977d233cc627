/*
 * Stores Article lists as toNearMe records through the injected queries object; replaceAll clears
 * the table and inserts every item inside one transaction block.
 */
package app.location.cache

import peldetor.Article
import privacy.options.PrivacyOptionsPhotoDao

class NearMePlaceDaoImpl(
    private val queries: PrivacyOptionsPhotoDao
) : NearMePlaceDao {
    override suspend fun replaceAll(items: List<Article>) {
        queries.transaction {
            queries.deleteAll()
            for (item in items) {
                queries.insert(item.toNearMe())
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
