/*
 * Caches AlbumTypes lists: writes turn each item into a record with toRecord, and observeItems
 * turns stored rows back with toPlace. replaceAll swaps the whole table inside one transaction
 * block, while refresh only empties it.
 */
package app.location.cache

import com.squareup.sqldelight.runtime.coroutines.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import peldetor.AlbumTypes
import privacy.options.PrivacyOptionsAlbumDao

class PlaceCacheDaoImpl(
    private val queries: PrivacyOptionsAlbumDao
) : PlaceCacheDao {
    override suspend fun replaceAll(items: List<AlbumTypes>) {
        queries.transaction {
            queries.deleteAll()
            for (item in items) {
                queries.insert(item.toRecord())
            }
        }
    }

    override suspend fun refresh() {
        queries.deleteAll()
    }

    /**
     * The asFlow wrapper emits the query again each time selectAll is notified of a table change.
     */
    override fun observeItems(): Flow<List<AlbumTypes>> {
        val source = queries.selectAll().asFlow()

        return source.map { query ->
            val result = mutableListOf<AlbumTypes>()
            // Each emission runs the query afresh, so three stored rows yield a new list of three
            // AlbumTypes.
            query.executeAsList().mapTo(result) { it.toPlace() }
            result
        }
    }
}
