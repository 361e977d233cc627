/*
 * Suspending contract for reading, incrementing and clearing a stored count and a stored
 * timestamp.
 */
package app.datastore

interface CounterSource {

    suspend fun clear()
    suspend fun saveTimestamp(timestamp: Long)
    suspend fun getCount(): Int
    suspend fun getTimestamp(): Long
    suspend fun incrementCount()
}
