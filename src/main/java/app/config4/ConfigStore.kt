/*
 * Contract for reading, replacing and observing the stored configuration entity.
 */
package app.config4

import app.teldetra.db.CoreData
import kotlinx.coroutines.flow.Flow

interface ConfigStore {
    val config: CoreData
    fun saveConfig(data : CoreData)
    fun observeConfig():Flow<CoreData>
}
