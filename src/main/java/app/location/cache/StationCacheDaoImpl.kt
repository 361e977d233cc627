/*
 * Stores Slot lists as toStation records through the injected queries object; replaceAll clears
 * the table and inserts every item inside one transaction block.
 */
package app.location.cache

import peldetor.Slot
import privacy.options.PrivacyOptionsVideoSlotsDao

class StationCacheDaoImpl(
    private val queries: PrivacyOptionsVideoSlotsDao
) : StationCacheDao {
    override suspend fun replaceAll(items: List<Slot>) {
        queries.transaction {
            queries.deleteAll()
            for (item in items) {
                queries.insert(item.toStation())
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
