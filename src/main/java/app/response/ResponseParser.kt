/*
 * Converts an ApiResponse, which is either a SuccessResponse or an ErrorResponse, into whatever
 * shape a caller needs: a data-center list, a config result, a ParsedResponse, a StatusInfo or a
 * boolean. Each method branches exhaustively on those two response types, and the class keeps no
 * state apart from its log tag.
 */
package app.response

import core.authority.ApiResponse
import core.authority.ErrorResponse
import core.authority.SuccessResponse
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import logging.Logger
import model.ParsedResponse
import model.StatusInfo
import network.ConfigResponse
import network.FailureResult
import network.NetworkResult
import network.NetworkSuccess
import org.json.JSONObject

class ResponseParser() {
    
    private val tag = "Core_ResponseParser"
    
    fun parseDataCenters(dataCenter: String, response: ApiResponse): List<String> {
        return when (response) {
            is SuccessResponse -> {
                // The body must be a JSON object mapping strings to string arrays, e.g.
                // {"eu":["a","b"]}, and a decoding error is not caught here, so it propagates to
                // the caller.
                val decodeResponse = Json.decodeFromString(MapSerializer(String.serializer(), ListSerializer(String.serializer())), response.body)
                // A key that is not present yields an empty list, the same result as an
                // ErrorResponse.
                decodeResponse[dataCenter] ?: emptyList()
            }
            is ErrorResponse -> emptyList()
        }
    }
    
    fun parseConfigApiResponse(response: ApiResponse): NetworkResult<ConfigResponse> {
        // Any Throwable raised while building the result, including one from the ConfigResponse
        // constructor, is logged at level 1 and becomes a FailureResult instead of propagating.
        return try {
            when (response) {
                is SuccessResponse -> NetworkSuccess(ConfigResponse(response.body))
                is ErrorResponse -> FailureResult()
            }
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag parseConfigApiResponse() : " }
            FailureResult()
        }
    }
    
    fun isSuccess(response: ApiResponse): Boolean {
        return when (response) {
            is SuccessResponse -> true
            is ErrorResponse -> false
        }
    }
    
    fun toApiResult(response: ApiResponse): ParsedResponse {
        return when (response) {
            is SuccessResponse -> {
                // Only the "data" field of the body is kept; a body that is not a JSON object, or
                // lacks that field, throws JSONException, and the code is always reported as 200.
                val jsonObject = JSONObject(response.body)
                ParsedResponse(
                    success = true,
                    body = jsonObject.getString("data"),
                    code = 200
                )
            }
            is ErrorResponse -> ParsedResponse(
                success = false,
                body = null,
                code = response.code
            )
        }
    }
    
    fun toErrorResult(response: ApiResponse): StatusInfo {
        return when (response) {
            is SuccessResponse -> StatusInfo(success = true)
            is ErrorResponse -> {
                // An error code of -1 is treated as success, so the caller gets StatusInfo(success
                // = true) with no status code or message.
                if (response.code == -1) {
                    StatusInfo(success = true)
                } else {
                    StatusInfo(success = false, statusCode = response.code, message = response.message)
                }
            }
        }
    }
    
    /**
     * Returns exactly the same result as isSuccess.
     */
    fun isSuccessResponse(response: ApiResponse): Boolean {
        return when (response) {
            is SuccessResponse -> true
            is ErrorResponse -> false
        }
    }
}
