/*
 * Builds the inbox fetch body from the request's own query parameters plus the app-open flag, the
 * device model and the last sync time, nested under query_params.
 */
package campaign.inbox

import android.os.Build
import org.json.JSONObject
import app.sync.SyncRequest

internal class RequestBodyBuilder {

    fun buildRequestBody(request: SyncRequest): JSONObject {
        val queryParams = request.queryParamsBuilder()
        queryParams.add("on_app_open", request.isFromAppOpen)
            .add("model", Build.MODEL)
            .add("last_updated", request.lastSyncTime.toString())

        val body = JSONObject().put("query_params", queryParams.build())
        return body
    }
}
