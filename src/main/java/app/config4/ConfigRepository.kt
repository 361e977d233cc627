/*
 * Keeps one configuration row in the database and exposes it three ways: as a snapshot, as a
 * replacing write and as an observable flow. Each write clears the table and then inserts inside
 * one transaction, so at most one row is stored. Both read paths fall back to defaults when the
 * table is empty.
 */
package app.config4

import app.teldetra.db.CoreData
import app.teldetra.db.CoreDataQueries
import app.dispatch.AppCoroutineDispatchers
import app.mapper.toConfigEntity
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.config.model.Experiments
import com.zaltedor.data.config.model.FreeSessionEnd
import com.zaltedor.data.config.model.Mappings
import com.zaltedor.data.config.model.Session
import com.zaltedor.data.my_config.model.MyConfig
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrDefault
import kotlinx.coroutines.flow.Flow

internal class ConfigRepository(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val queries: CoreDataQueries
) : ConfigStore {
    override val config: CoreData
        get() {
            // executeAsOneOrNull yields null on an empty table, and then a default ConfigData
            // mapped to an entity is returned instead.
            return queries.selectAll().executeAsOneOrNull() ?: ConfigData().toConfigEntity()
        }

    override fun saveConfig(data: CoreData) {
        // The transaction makes delete and insert one atomic step, so the table ends with exactly
        // the new row.
        queries.transaction {
            queries.deleteAll()
            queries.insert(data)
        }
    }

    override fun observeConfig(): Flow<CoreData> {
        val selectAll = queries.selectAll().asFlow()
        // Emitted while no config row is stored
        val configData = CoreData(
            "", "", 120L, 30L, 600L, 1L, 20L, Mappings(), 10L, "", "", "", 0L,
            FreeSessionEnd(), Session(), "", "", Experiments(), "", "", 120L, MyConfig(), ""
        )
        // Re-runs the query on each table change on the io dispatcher, and emits configData
        // whenever no row is found.
        return selectAll.mapToOneOrDefault(configData, appCoroutineDispatchers.io)
    }

    companion object
}
