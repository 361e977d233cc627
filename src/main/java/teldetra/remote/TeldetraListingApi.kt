package teldetra.remote

import com.zaltedor.data.astrollogers.model.AllowCommunicationResponse
import com.zaltedor.data.astrollogers.model.TeldetraListingResponse
import network.Resource
import pagination.PagingData

/**
 * Remote calls for the teldetra listing and for checking whether a conversation with an
 * teldetra is allowed.
 */
interface TeldetraListingApi {
    suspend fun fetchAstrologers(
        pagingData: PagingData,
        pageSize: Long
    ): Resource<TeldetraListingResponse>

    suspend fun allowConversation(
        astroId: String,
        channel: String
    ): Resource<AllowCommunicationResponse>
}
