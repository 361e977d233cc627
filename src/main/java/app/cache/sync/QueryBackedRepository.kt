/*
 * Keeps short-code results in a query-backed table: lookups turn one row back into a data model,
 * and batch writes swap the whole table.
 */
package app.cache.sync

import app.chat2.ShortCodeQueries
import app.mapper.profile.toDataModel
import app.mapper.profile.toUiModel
import shortcode.network.model.ShortCodeResult

class QueryBackedRepository(private val queries: ShortCodeQueries) : ItemBatchWriter {
    override fun findById(id: String): ShortCodeResult? {
        return queries.selectByCode(id).executeAsOneOrNull()?.toDataModel()
    }

    /**
     * Refresh only deletes every stored row; nothing is fetched or reinserted here.
     */
    override suspend fun refresh() {
        queries.deleteAll()
    }

    override suspend fun replaceAll(items: List<ShortCodeResult>) {
        // One transaction makes the delete and all inserts succeed or fail together.
        queries.transaction {
            queries.deleteAll()
            items.forEach { item ->
                queries.insert(item.toUiModel())
            }
        }

    }
}
