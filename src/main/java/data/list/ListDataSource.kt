/*
 * Generic contract for a list of T items keyed by E; as a SuspendUnitAction, running it only calls
 * refresh(), the one member each implementation must supply.
 */
package data.list

import kotlinx.coroutines.flow.Flow
import app.logout2.SuspendUnitAction

interface ListDataSource<T : Any, E>: SuspendUnitAction {

    override suspend fun run() {
        refresh()
    }
    /**
     * Each source overrides the members it keeps; the others are not supported and throw.
     */
    fun observeItems(): Flow<List<T>> = throw UnsupportedOperationException("observeItems")
    fun observeById(id: E): Flow<T?> = throw UnsupportedOperationException("observeById")

    suspend fun loadItems(): List<T> = throw UnsupportedOperationException("loadItems")
    suspend fun replaceAll(list: List<T>): Unit = throw UnsupportedOperationException("replaceAll")
    suspend fun addAll(list: List<T>): Unit = throw UnsupportedOperationException("addAll")

    /**
     * Returns T?, so callers must handle a null result for an unknown id.
     */
    fun getById(id: E): T? = throw UnsupportedOperationException("getById")
    suspend fun refresh()


}
