package app.network.batch

import app.network.resource.Resource2
import va1.SendSmsRequest
import va1.SendSmsResponse

/**
 * Service posting batch messages.
 */
interface BatchMessagesService {

    /**
     * Posts [body] for [memberLogin].
     *
     * @return [Resource2] with response.
     */
    suspend fun postBatchMessages(
        memberLogin: String,
        body: SendSmsRequest
    ): Resource2<SendSmsResponse>
}
