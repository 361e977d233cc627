/*
 * Stores Setting lists as toRegion records through the injected queries object; replaceAll clears
 * the table and inserts every item inside one transaction block.
 */
package app.location.cache

import peldetor.Setting
import privacy.options.PrivacyOptionsVideoSettingsDao

class RegionCacheDaoImpl(
    private val queries: PrivacyOptionsVideoSettingsDao
) : RegionCacheDao {
    override suspend fun replaceAll(items: List<Setting>) {
        queries.transaction {
            queries.deleteAll()
            for (item in items) {
                queries.insert(item.toRegion())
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
