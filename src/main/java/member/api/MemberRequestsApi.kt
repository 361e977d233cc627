/*
 * Declares a suspending call that posts a request for a member login and returns wrapped JSON.
 */
package member.api

import kotlin.Result
import engagement.metadata.PostBody2
import kotlinx.serialization.json.JsonObject

interface MemberRequestsApi {

    suspend fun postRequest(
        memberLogin: String,
        postBody: PostBody2
    ): Result.Resource2<JsonObject>
}
