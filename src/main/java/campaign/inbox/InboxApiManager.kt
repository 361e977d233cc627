/*
 * Sends the inbox fetch as a POST to the SDK base URI plus the inbox messages path, with a JSON
 * body from RequestBodyBuilder and the request's own timeout. RequestExecutor turns the raw
 * response into an ApiResponse. Any throwable thrown along the way is logged and turned into an
 * ErrorResponse, so callers never see an exception.
 */
package campaign.inbox

import com.moengage.core.internal.rest.RequestType
import model.SdkInstance
import core.authority.ApiResponse
import core.authority.ErrorResponse
import core.authority.RequestExecutor
import app.sync.SyncRequest
import utils.baseUriBuilder
import utils.createRequest

internal class InboxApiManager(
    private val sdkInstance: SdkInstance,
    private val interceptorRequestHandlers: Map<String, Any>
) {

    private val tag = "PushAmp_5.3.0_ApiManager"

    fun fetchCampaigns(request: SyncRequest): ApiResponse {
        return try {
            val baseUri = sdkInstance.baseUriBuilder()
            val endpoint = baseUri.appendEncodedPath("v1/getAndroidInboxMessages")
            val url = endpoint.build()

            val requestBuilder = createRequest(
                url, RequestType.POST, sdkInstance, request.appId, interceptorRequestHandlers
            ).body(RequestBodyBuilder().buildRequestBody(request))
                .timeout(request.timeoutMillis)

            val response = requestBuilder.call()
            RequestExecutor(response, sdkInstance).execute()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag fetchCampaignsFromServer() " }
            // Every caught throwable gets the same code -100 and an empty message, whatever its
            // cause.
            ErrorResponse(-100, "")
        }
    }
}
