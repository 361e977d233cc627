package app.teldetra.db

import app.flow2.Flow2

/**
 * Reads are one-shot suspend calls, while observeCount and observeTimestamp are plain functions
 * returning Flow2 streams.
 */
interface SessionDataSource {
    suspend fun getCount():Int

    suspend fun getCounter(): Int

    suspend fun setCount(count:Int)

    suspend fun observeState(): Flow2<Boolean>

    suspend fun setState(state: Boolean)

    fun observeCount(): Flow2<Int>

    suspend fun addCount(count: Int)

    suspend fun removeCount(count: Int)

    fun observeTimestamp():Flow2<Long>

    suspend fun setLastTimestamp(timestamp: Long)

    suspend fun getLastTimestamp():Long

    suspend fun setCurrentDate(currentDate: Long)

    suspend fun clear()

}
