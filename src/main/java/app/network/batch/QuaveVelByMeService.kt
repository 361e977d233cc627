package app.network.batch

import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.inboxListing.quaveVelByMe.data.model.DraftSmsRequest
import va1.DraftSmsResponse

/**
 * Service posting batch messages for contacts viewed by me.
 */
interface QuaveVelByMeService {

    /**
     * Posts the messages in [body] for [memberLogin].
     *
     * @return [Resource2] with response.
     */
    suspend fun fetchQuaveVelByMe(
        memberLogin: String,
        body: DraftSmsRequest
    ): Resource2<DraftSmsResponse>
}
