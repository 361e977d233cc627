/*
 * Implements ReactionDao over ReligionDao queries, where writes replace the whole table and reads
 * stream it as a Flow.
 */
package app.chat.store

import app.lookup.dao.ReligionDao
import app.lookup.dao.ReligionDaoModel
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.Flow

class ReactionDaoImpl(
    private val queries: ReligionDao
) : ReactionDao {

    override suspend fun replaceAll(items: List<ReligionDaoModel>) {
        // Running the delete and inserts in one transaction means a failed insert also rolls back
        // the delete.
        queries.transaction {
            queries.deleteAll()
            items.forEach(queries::insert)
        }
    }

    /**
     * Only empties the table, so observers then receive an empty list.
     */
    override suspend fun refresh() {
        queries.deleteAll()
    }

    override fun observeItems(): Flow<List<ReligionDaoModel>> = queries.getAll().asFlow().mapToList()
}
