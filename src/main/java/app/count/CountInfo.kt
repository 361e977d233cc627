/*
 * Implements ChatSettings with a map guarded by the instance monitor and a replaying shared flow.
 * Whenever a setter is asked to refresh observers, the flow gets an immutable copy of the map.
 * fetchCounts runs the request on the IO dispatcher and does not write into the map.
 */
package app.count

import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.home_screen.data.count.repository.network.CountApiService
import com.zalvara.android.feature.home_screen.data.count.repository.network.CountRequestProviders
import app.dispatchers.DispatcherProvider
import app.result.ApiResult
import count.batch.BatchCountResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class CountInfo(
    private val countApi: CountApiService,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val homeScreenFetchCountRequest: CountRequestProviders
) : ChatSettings {
    private val counts = mutableMapOf<CountType, Int>()
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails, and a new collector immediately gets the
     * latest snapshot.
     */
    private val countsFlow = MutableSharedFlow<Map<CountType, Int>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override suspend fun fetchCounts(): ApiResult<BatchCountResponse> = withContext(appCoroutineDispatchers.io) {
        countApi.fetchCounts(homeScreenFetchCountRequest.batchCountRequestProvider())
    }

    @Synchronized
    override fun getCount(countType: CountType): Int = counts[countType] ?: 0

    override fun observeCounts(): SharedFlow<Map<CountType, Int>> {
        return countsFlow.asSharedFlow()
    }

    @Synchronized
    override fun setCount(countType: CountType, value: Int, refreshObservers: Boolean) {
        counts[countType] = value
        if (refreshObservers) {
            // Emits a snapshot copy, so later calls do not change it.
            countsFlow.tryEmit(counts.toMap())
        }
    }

    @Synchronized
    override fun setCounts(countPairs: List<Pair<CountType, Int>>, refreshObservers: Boolean) {
        // Later pairs win on duplicate types, and observers get one snapshot for the whole batch
        // rather than one per pair.
        counts.putAll(countPairs)
        if (refreshObservers) {
            countsFlow.tryEmit(counts.toMap())
        }
    }

    @Synchronized
    override fun logout() {
        // Nothing is emitted here, so collectors keep the last snapshot while getCount returns 0
        // for every type.
        counts.clear()
    }

    @Synchronized
    override fun decrementCount(countType: CountType, refreshObservers: Boolean) {
        // Reentrant locking keeps the read and the write atomic: 3 becomes 2, and an absent type
        // becomes -1.
        setCount(countType, getCount(countType) - 1, refreshObservers)
    }

}
