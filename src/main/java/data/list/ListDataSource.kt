package data.list

import kotlinx.coroutines.flow.Flow
import app.logout2.SuspendUnitAction

interface ListDataSource<T : Any, E>: SuspendUnitAction {

    /**
     * As a SuspendUnitAction, run() only delegates to refresh(); change refresh instead.
     */
    override suspend fun run() {
        refresh()
    }
    fun observeItems(): Flow<List<T>>
    fun observeById(id: E): Flow<T>

    suspend fun loadItems(): List<T>
    suspend fun replaceAll(list: List<T>)
    suspend fun addAll(list: List<T>)

    fun getById(id: E): T
    suspend fun refresh()


}
