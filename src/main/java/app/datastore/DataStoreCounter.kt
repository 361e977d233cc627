/*
 * Implements CounterSource by passing each call to SessionDataSource. Current values are read as
 * the first emission of its observe flows.
 */
package app.datastore

import app.teldetra.db.SessionDataSource
import kotlinx.coroutines.flow.first

class DataStoreCounter(private val dataStore: SessionDataSource) : CounterSource {

    override suspend fun clear() {
        dataStore.clear()
    }

    override suspend fun saveTimestamp(timestamp: Long) {
        dataStore.setLastTimestamp(timestamp)
    }

    override suspend fun getCount(): Int {
        // first() suspends until the flow emits one value, then stops collecting it.
        return dataStore.observeCount().first()
    }

    override suspend fun getTimestamp(): Long {
        return dataStore.observeTimestamp().first()
    }

    override suspend fun incrementCount() {
        // Increments by reading the stored value and then writing it back; for example, a count of
        // 4 becomes 5 through setCount.
        val count = dataStore.observeCount().first()
        setCount(count + 1)
    }

    suspend fun setCount(count: Int) {
        dataStore.setCount(count)
    }
}
