/*
 * Builds and sends two POST requests to the SDK trigger endpoints: one syncs campaigns and the
 * other asks whether the user is in a segment. Each method takes the base URI from DatabaseOpener
 * and appends its path. It turns the request into a JSON body through SyncRequestBuilder and wraps
 * it in a request carrying the caller's context list and the interceptor handlers. It then applies
 * the request config and runs the request with RequestExecutor. Any Throwable along the way is
 * logged and returned as an ErrorResponse, so callers get an ApiResponse back instead of an
 * exception.
 */
package app.api2

import app.time2.DatabaseOpener
import campaign.request.CampaignDataPointRequest
import campaign.request.CampaignSyncRequest
import com.moengage.core.internal.rest.RequestType
import core.authority.ApiResponse
import core.authority.ErrorResponse
import core.authority.RequestExecutor
import core.model.SdkInstance

class ApiManager(
    private val sdkInstance: SdkInstance,
    private val interceptorRequestHandlers: Map<String, Any>
) {

    /**
     * Prefix placed at the start of every log message from this class.
     */
    private val tag = "RTT_3.5.0_ApiManager"


    fun syncCampaign2(syncRequest: CampaignSyncRequest): ApiResponse {
        return try {

            val requestUrl = DatabaseOpener.getBaseUriBuilder(sdkInstance)
                .appendEncodedPath("v1/sdk-trigger/sync")
                .build()

            val requestBody =  SyncRequestBuilder().buildSyncBody(syncRequest)

            val requestBuilder = DatabaseOpener.getRequestBuilder(
                baseUrl = requestUrl,
                requestType = RequestType.POST,
                sdkInstance = sdkInstance,
                contextList = syncRequest.requestContext,
                interceptorRequestHandlers = interceptorRequestHandlers
            )
                .addBody(requestBody)
                .applyConfig(syncRequest.requestConfig)
                .build()
            // The executor's ApiResponse is returned unchanged, and turning it into a result is
            // left to ResponseParser.
            RequestExecutor(requestBuilder, sdkInstance).execute()
        }
        catch (e: Throwable){
            sdkInstance.logger.log(1, e) { "$tag syncCampaign() : " }
            ErrorResponse(-100, "")
        }
    }

    /**
     * Follows the same steps as syncCampaign2, but posts to the user-in-segment path with a body
     * from buildUisBody.
     */
    fun fetchUserInSegment(uisRequest: CampaignDataPointRequest): ApiResponse {
        return try {

            val requestUrl = DatabaseOpener.getBaseUriBuilder(sdkInstance)
                .appendEncodedPath("v1/sdk-trigger/user-in-segment")
                .build()

            val requestBody =  SyncRequestBuilder().buildUisBody(uisRequest)

            val requestBuilder = DatabaseOpener.getRequestBuilder(
                baseUrl = requestUrl,
                requestType = RequestType.POST,
                sdkInstance = sdkInstance,
                contextList = uisRequest.requestContext,
                interceptorRequestHandlers = interceptorRequestHandlers
            )
                .addBody(requestBody)
                .applyConfig(uisRequest.requestConfig)
                .build()
            RequestExecutor(requestBuilder, sdkInstance).execute()
        }
        catch (e: Throwable){
            sdkInstance.logger.log(1, e) { "$tag uisRequest() : " }
            ErrorResponse(-100, "")
        }
    }

}
