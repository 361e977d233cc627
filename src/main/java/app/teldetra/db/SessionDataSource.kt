package app.teldetra.db

import kotlinx.coroutines.flow.Flow

/**
 * Reads are one-shot suspend calls, while observeCount and observeTimestamp are plain functions
 * returning Flow streams.
 */
interface SessionDataSource {
    suspend fun getCount():Int

    suspend fun getCounter(): Int

    suspend fun setCount(count:Int)

    suspend fun observeState(): Flow<Boolean>

    suspend fun setState(state: Boolean)

    fun observeCount(): Flow<Int>

    suspend fun addCount(count: Int)

    suspend fun removeCount(count: Int)

    fun observeTimestamp():Flow<Long>

    suspend fun setLastTimestamp(timestamp: Long)

    suspend fun getLastTimestamp():Long

    suspend fun setCurrentDate(currentDate: Long)

    suspend fun clear()

}
