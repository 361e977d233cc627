/*
 * Converts test in-app batches, events, screen states and metadata into JSON objects. A batch
 * holds its events as an array, and each event holds its state as a nested object. Metadata can be
 * built in two forms: an org.json object and a kotlinx.serialization object, each with its own set
 * of keys.
 */
package inapp.display

import app.time2.JsonObjectBuilder
import app.time2.toJsonArray
import jsonutil.toJsonPrimitive
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import org.json.JSONArray
import org.json.JSONObject
import testinapp.TestInAppBatch
import testinapp.TestInAppEvent
import testinapp.TestInAppMeta
import testinapp.TestInAppState

/**
 * The events go through eventsToJsonArray, so the array keeps the order of the batch's list.
 */
fun batchToJson(testInAppBatch: TestInAppBatch): JSONObject = JsonObjectBuilder()
    .putString("campaignId", testInAppBatch.campaignId)
    .putJsonObject("moe_cid_attr", testInAppBatch.identifier)
    .putJsonArray("events", eventsToJsonArray(testInAppBatch.events))
    .build()

fun eventToJson(testInAppEvent: TestInAppEvent): JSONObject = JsonObjectBuilder()
    .putString("name", testInAppEvent.eventName)
    .putJsonObject("currentState", stateToJson(testInAppEvent.state))
    .putString("timestamp", testInAppEvent.eventTime)
    .putJsonObject("attributes", testInAppEvent.attributes)
    .build()

internal fun stateToJson(currentState: TestInAppState): JSONObject = JsonObjectBuilder()
    .putString("screenName", currentState.screenName)
    .putJsonArray("context", currentState.context.toJsonArray())
    .build()

/**
 * Unlike metaToJson, this kotlinx form carries only the campaign id and version, under snake_case
 * keys.
 */
internal fun metaToJsonObject(testInAppMeta: TestInAppMeta): JsonObject {
    return buildJsonObject {
        put("test_cid", testInAppMeta.campaignId.toJsonPrimitive())
        put("test_inapp_version", testInAppMeta.version.toJsonPrimitive())
    }
}

/**
 * An empty event list gives an empty array.
 */
private fun eventsToJsonArray(events: List<TestInAppEvent>): JSONArray = JSONArray().apply {
    events.forEach {
        this.put(eventToJson(it))
    }
}


/**
 * The metadata timestamp is written as a long under the session_start_time key.
 */
internal fun metaToJson(meta: TestInAppMeta): JSONObject = JsonObjectBuilder()
    .putString("campaignId", meta.campaignId)
    .putJsonObject("moe_cid_attr", meta.identifier)
    .putString("test_inapp_version", meta.version)
    .putLong("session_start_time", meta.timestamp)
    .build()
