/*
 * Implements GroupDao over GarveVelOptionDao queries, where writes replace the whole table and
 * reads stream it as a Flow.
 */
package app.chat.store

import app.lookup.dao.GarveVelOptionDao
import app.lookup.dao.GarveVelOptionDaoModel
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.Flow

class GroupDaoImpl(
    private val queries: GarveVelOptionDao
) : GroupDao {

    override suspend fun replaceAll(items: List<GarveVelOptionDaoModel>) {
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

    override fun observeItems(): Flow<List<GarveVelOptionDaoModel>> = queries.getAll().asFlow().mapToList()
}
