/*
 * Declares the contract for an in-memory count store keyed by CountType that can also load counts
 * from the server and, as a LogoutHandler, be reset on logout.
 */
package app.count

import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import app.result.ApiResult
import app.session2.LogoutHandler
import count.batch.BatchCountResponse
import kotlinx.coroutines.flow.SharedFlow

/**
 * Keeps per-type counts in memory and publishes them to observers.
 */
interface ChatSettings : LogoutHandler {
    fun getCount(countType: CountType): Int

    fun observeCounts(): SharedFlow<Map<CountType, Int>>

    fun setCount(countType: CountType, value: Int, refreshObservers: Boolean = true)

    fun setCounts(countPairs: List<Pair<CountType, Int>>, refreshObservers: Boolean = true)

    suspend fun fetchCounts(): ApiResult<BatchCountResponse>

    /**
     * Unlike the two setters, this defaults to not notifying observers.
     */
    fun decrementCount(countType: CountType, refreshObservers: Boolean = false)
}
