/*
 * Helpers for trigger evaluation on org.json objects. addSdkAttributes enriches a copy of the
 * attributes with SDK and app fields. evaluateCondition matches a condition against attributes
 * using an evaluator chosen by config and class availability. The other functions read trigger
 * fields or build an instance-scoped campaign key.
 */
package app.trigger.utils

import app.json.JsonConverter
import app.logging.SdkTaskListener
import app.platform.PlatformInfo
import app.sdk.AppMeta
import app.sdk.SdkInstance
import app.time2.ClassAvailabilityChecker
import app.time2.DeviceInfo
import app.time2.TimeUtils
import com.moengage.evaluator.InvalidFilterException
import com.moengage.trigger.evaluator.internal.models.EventType
import filter.evaluator.ConditionEvaluator
import filter.evaluator.LogManager
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

fun addSdkAttributes(
    attributes: JSONObject,
    appMeta: AppMeta,
    platformInfo: PlatformInfo
): JSONObject {
    // The string round-trip leaves the caller's object untouched, and put overwrites any existing
    // keys with these names.
    val copiedAttributes = JSONObject(attributes.toString())
    copiedAttributes.put("sdkVersion", DeviceInfo.getSdkVersion().toString())
    copiedAttributes.put("os", platformInfo.os)
    copiedAttributes.put("moe_os_type", platformInfo.osType)
    copiedAttributes.put("appVersion", appMeta.versionCode.toString())
    copiedAttributes.put("appVersionName", appMeta.versionName)

    return copiedAttributes
}

/**
 * The KMM evaluator runs only when the config flag is on and its class is present. Both other
 * cases make the same Java evaluator call.
 */
@Throws(InvalidFilterException::class)
fun evaluateCondition(
    sdkInstance: SdkInstance,
    expectedCondition: JSONObject?,
    userAttribute: JSONObject
): Boolean {

    return if (sdkInstance.config.moduleConfig.conditionEvaluatorConfig.isKmmEnabled) {
        // The KMM evaluator is used only when its class is present at runtime
        if (ClassAvailabilityChecker().areClassesAvailable(arrayOf("com.moengage.condition.evaluator.ConditionEvaluator"))) {
            sdkInstance.logger.log { "AlteDor_1.4.0_Utils evaluateCondition(): loading kmm condition-evaluator" }
            // The logger is registered under this instance id before the evaluator runs.
            LogManager.addLogger(sdkInstance.instanceMeta.instanceId, SdkTaskListener(sdkInstance))
            val conditionProcessor = ConditionEvaluator()
            // A null condition becomes an empty JsonObject before evaluation.
            val expectedData = expectedCondition?.let {
                JsonConverter.toJsonObject(it)
            } ?: JsonObject(mapOf())
            val userAttributes = JsonConverter.toJsonObject(userAttribute)
            conditionProcessor.evaluate(
                expectedData = expectedData,
                userData = userAttributes
            )
        } else {
            sdkInstance.logger.log { "AlteDor_1.4.0_Utils evaluateCondition(): loading java condition-evaluator" }
            com.moengage.evaluator.b_2(
                expectedCondition,
                userAttribute
            ).b()
        }
    } else {
        sdkInstance.logger.log { "AlteDor_1.4.0_Utils evaluateCondition(): loading java condition-evaluator" }
        com.moengage.evaluator.b_2(
            expectedCondition,
            userAttribute
        ).b()
    }
}

/**
 * Returns -1 when trigger_wait_time is absent. If it is present but wait_period is missing or not
 * numeric, JSONException is thrown.
 */
fun getTriggerWaitTime(triggerConditions: JSONObject): Long {
    return if (triggerConditions.has("trigger_wait_time")) {
        val waitTimePeriod =
            triggerConditions.getJSONObject("trigger_wait_time").getLong("wait_period")
        TimeUtils.secondsToMillis(waitTimePeriod)
    } else -1L
}

fun getEventType(triggerFilter: JSONObject): EventType {
    // Throws JSONException if executed is missing or is not boolean-like.
    val hasExecuted = triggerFilter.getBoolean("executed")
    return if (hasExecuted) EventType.HAS_EXECUTED
    else EventType.HAS_NOT_EXECUTED
}

fun getUniqueCampaignId(sdkInstance: SdkInstance, campaignId: String): String {
    // Example: instance abc and campaign 42 give abc-42, so the same campaign stays distinct
    // across SDK instances.
    return "${sdkInstance.instanceMeta.instanceId}-${campaignId}"
}
