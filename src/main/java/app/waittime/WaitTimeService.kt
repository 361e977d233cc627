package app.waittime

import app.network.Resource2
import com.zalvara.kmm.core.data.network.model.DataWrapper

/**
 * Wait time for one conversation with one teldetra, wrapped in Resource2 with its status.
 */
interface WaitTimeService {
    suspend fun getTotalWaitTime(
        teldetraId: String,
        conversationId: String
    ): Resource2<DataWrapper<TotalWaitTime>>
}
