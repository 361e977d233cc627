/*
 * Implements EntryDao over MotherTongueDao queries, where writes replace the whole table and reads
 * stream it as a Flow.
 */
package app.chat.store

import app.lookup.dao.MotherTongueDao
import app.lookup.dao.MotherTongueDaoModel
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.Flow

class EntryDaoImpl(
    private val queries: MotherTongueDao
) : EntryDao {

    override suspend fun replaceAll(items: List<MotherTongueDaoModel>) {
        // Running the delete and inserts in one transaction means a failed insert also rolls back
        // the delete.
        queries.transaction {
            queries.deleteAll()
            items.forEach(queries::insert)
        }
    }

    /**
     * Only empties the table, outside any transaction, so observers then receive an empty list.
     */
    override suspend fun refresh() {
        queries.deleteAll()
    }

    override fun observeItems(): Flow<List<MotherTongueDaoModel>> = queries.getAll().asFlow().mapToList()
}
