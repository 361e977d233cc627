/*
 * Declares a generic repository contract for bulk suspend reads and writes and a flow of all rows,
 * which also runs as a task.
 */
package dbservice

import kotlinx.coroutines.flow.Flow
import async.task.SuspendUnitTask

interface DbRepository<DBModel, Key> : SuspendUnitTask {
    suspend fun insertAll(list: Collection<DBModel>)
    suspend fun updateAll(list: Collection<DBModel>)
    suspend fun getAll(): Collection<DBModel>
    suspend fun clearAll()
    fun observeAll(): Flow<Collection<DBModel>>

    // Running the task on a repository empties it.
    override suspend fun awaitCompletion() {
        clearAll()
    }
}
