package app.waittime

import app.network.Resource2
import app.network.models.DataWrapper2

/**
 * Wait time for one conversation with one teldetra, wrapped in Resource2 with its status.
 */
interface WaitTimeService {
    suspend fun getTotalWaitTime(
        teldetraId: String,
        conversationId: String
    ): Resource2<DataWrapper2<TotalWaitTime>>
}
