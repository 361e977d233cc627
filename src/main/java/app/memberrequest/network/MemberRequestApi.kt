package app.memberrequest.network

import app.network.resource.Resource2
import app.relationship2.RelationshipUseCase
import kotlinx.serialization.json.JsonObject

/**
 * API interface for member request operations.
 */
interface MemberRequestApi {

    /**
     * Send a member request with memberLogin in URL path.
     *
     * Endpoint: POST api/requests/{memberLogin}
     *
     * @param memberLogin Member login appended to the request path
     * @param payload Relationship payload containing data, message and metadata
     * @return Success with the parsed response, Unsuccessful or NetworkError
     */
    suspend fun sendRequest(
        memberLogin: String,
        payload: RelationshipUseCase.RelationshipPayload
    ): Resource2<JsonObject>

    /**
     * Send a member request with dynamic query params and memberLogin in URL path.
     *
     * Endpoint: PUT api/requests/{memberLogin}?query_param_1=value_1
     *
     * @param memberLogin Member login appended to the request path
     * @param params Query parameters added to the request
     * @param payload Relationship payload containing data, message and metadata
     * @return Success with the parsed response, Unsuccessful or NetworkError
     */
    suspend fun sendRequestWithParams(
        memberLogin: String,
        params: Map<String, String>,
        payload: RelationshipUseCase.RelationshipPayload
    ): Resource2<JsonObject>
}
