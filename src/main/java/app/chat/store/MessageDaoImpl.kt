/*
 * Implements MessageDao over CountryDao queries, where writes replace the whole table and reads
 * come either once or as a Flow.
 */
package app.chat.store

import app.lookup.dao.CountryDao
import app.lookup.dao.CountryDaoModel
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.Flow

class MessageDaoImpl(
    private val queries: CountryDao
) : MessageDao {

    override suspend fun replaceAll(items: List<CountryDaoModel>) {
        // Running the delete and inserts in one transaction means a failed insert also rolls back
        // the delete.
        queries.transaction {
            queries.deleteAll()
            items.forEach(queries::insert)
        }
    }

    /**
     * Gives a one-shot snapshot, unlike observeItems, which keeps emitting after table changes.
     */
    override suspend fun loadItems(): List<CountryDaoModel> =
        queries.getAll().executeAsList()

    /**
     * Only empties the table, without loading new rows.
     */
    override suspend fun refresh() {
        queries.deleteAll()
    }

    override fun observeItems(): Flow<List<CountryDaoModel>> = queries.getAll().asFlow().mapToList()
}
