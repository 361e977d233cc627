/*
 * Turns an ApiResponse into a NetworkResult: an error becomes an empty FailureResult, and a
 * success body is parsed into a CampaignList of string maps, one per message. Parsing is lenient.
 * A blank body, a body without messagesInfo, or unparseable JSON yields an empty list, and a
 * single bad message is logged and skipped without losing the rest. Each map holds the message's
 * data fields plus a source marker and the response-level on_app_open flag.
 */
package campaign.inbox

import model.FailureResult
import model.NetworkResult
import model.NetworkSuccess
import model.SdkInstance
import org.json.JSONObject
import core.authority.ApiResponse
import core.authority.ErrorResponse
import core.authority.SuccessResponse
import app.sync.CampaignList

internal class ResponseParser(private val sdkInstance: SdkInstance) {
    private val tag = "PushAmp_5.3.0_ResponseParser"

    fun toResult(response: ApiResponse): NetworkResult {
        return when (response) {
            is SuccessResponse -> {
                val parsedData = parseInboxResponse(response.responseBody)
                NetworkSuccess(parsedData)
            }

            is ErrorResponse ->
                FailureResult<Any>()
        }
    }

    internal fun parseInboxResponse(responseBody: String): CampaignList {
        try {
            if (responseBody.isBlank()) return CampaignList(emptyList())

            val responseJson = JSONObject(responseBody)
            // Read once for the whole response and copied into every message's map; if absent it
            // counts as false.
            val isAppOpen = responseJson.optBoolean("on_app_open", false)

            if (!responseJson.has("messagesInfo")) return CampaignList(emptyList())

            val messagesArray = responseJson.getJSONArray("messagesInfo")

            // Parse all messages into a list of payloads
            val payloadList = ArrayList<Map<String, String>>(messagesArray.length())

            for (i in 0 until messagesArray.length()) {
                try {
                    val messageObj = messagesArray.getJSONObject(i)
                    val payload = parseMessagePayload(messageObj, isAppOpen)
                    payloadList.add(payload)
                } catch (e: Exception) {
                    sdkInstance.logger.log(1, e) { "$tag parseSyncResponse() : " }
                }
            }
            return CampaignList(payloadList)

        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag processSuccessResponse() : " }
            return CampaignList(emptyList())
        }
    }


    private fun parseMessagePayload(
        payload: JSONObject,
        isAppOpen: Boolean
    ): Map<String, String> {

        // A message without data still ends up in the list as an empty map rather than being
        // skipped, since the loop adds whatever this returns.
        if (!payload.has("data")) {
            return emptyMap()
        }

        val dataJson = payload.getJSONObject("data")
        // Convert data JSON to Map
        val payloadMap = payloadToMap(dataJson)

        // Add default values
        payloadMap["moe_push_source"] = "remote_inbox"
        // Stored as "true" or "false" because the map holds only strings. Both added keys are set
        // after conversion, so they overwrite any same-named keys from data.
        payloadMap["from_appOpen"] = isAppOpen.toString()

        return payloadMap
    }


    private fun payloadToMap(payloadJson: JSONObject): MutableMap<String, String> {
        // Pre-size the map to the number of keys
        val map = HashMap<String, String>(payloadJson.length())

        val keys = payloadJson.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Any exception thrown here reaches the per-message catch in parseInboxResponse, so
            // the whole message is dropped, not just this key.
            map[key] = payloadJson.getString(key)
        }

        return map
    }
}
