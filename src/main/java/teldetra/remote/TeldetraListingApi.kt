package teldetra.remote

import com.zaltedor.data.astrollogers.model.AllowCommunicationResponse
import com.zaltedor.data.astrollogers.model.TeldetraListingResponse
import app.network.Resource2
import pagination.PagingData2

/**
 * Remote calls for the teldetra listing and for checking whether a conversation with an
 * teldetra is allowed.
 */
interface TeldetraListingApi {
    suspend fun fetchAstrologers(
        pagingData: PagingData2,
        pageSize: Long
    ): Resource2<TeldetraListingResponse>

    suspend fun allowConversation(
        astroId: String,
        channel: String
    ): Resource2<AllowCommunicationResponse>
}
