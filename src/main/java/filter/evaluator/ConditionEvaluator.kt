/*
 * Decides whether a tracked event's attributes satisfy a campaign's JSON filter condition.
 * evaluate walks the condition's "filters" array. Plain entries are deserialized into an
 * AttributeFilter and checked by FilterRuleEvaluator. Entries that carry their own
 * "filter_operator" go to evaluateFilters, which re-enters evaluate either on the same attributes
 * or on each object found under the attribute the entry names. The outer "filter_operator"
 * combines the results with early exits, and any exception during the walk makes the whole result
 * false.
 */
package filter.evaluator

import com.moengage.condition.evaluator.LogLevel
import com.moengage.condition.evaluator.internal.model.SupportedFilterOperator
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import filter.evaluator.rules.FilterRuleEvaluator
import filter.evaluator.rules.deserialize
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ConditionEvaluator {
    private val tag = "ConditionEvaluator_ConditionEvaluator"

    /**
     * @param trackedEventAttributes The attributes added while the tracking event.
     */
    fun evaluate(campaignFilterCondition: JsonObject, trackedEventAttributes: JsonObject): Boolean {
        LogManager.log {
            "$tag evaluate(): campaignFilterCondition = $campaignFilterCondition, trackedEventAttributes = $trackedEventAttributes"
        }
        return try {
            val campaignFilters =
                campaignFilterCondition["filters"]?.jsonArray ?: run {
                    LogManager.log { "$tag evaluate(): no campaign filter available" }
                    return true
                }

            // Holds only the most recent entry's result; the operator checks below decide the
            // early exits.
            var didFilterConditionSatisfy = false
            for (campaignFilter in campaignFilters) {
                didFilterConditionSatisfy = if (campaignFilter.jsonObject.containsKey("filter_operator")) {
                    // Call this recursively.
                    evaluateFilters(
                        campaignFilter.jsonObject,
                        trackedEventAttributes
                    )
                } else {
                    val campaignFilterModel = deserialize(
                        serializer = AttributeFilter.serializer(),
                        jsonElement = campaignFilter
                    )
                    val rangeFilterEvaluator = FilterRuleEvaluator(campaignFilterModel)
                    rangeFilterEvaluator.checkFilters(trackedEventAttributes)
                }
                val campaignFilterOperator = campaignFilterCondition["filter_operator"]?.jsonPrimitive?.content
                // OR stops at the first passing entry, e.g. results [false, true] return true on
                // the second entry.
                if (campaignFilterOperator == SupportedFilterOperator.OR.value && didFilterConditionSatisfy) {
                    LogManager.log { "$tag evaluate(): success for OR condition" }
                    return true
                }
                // AND stops at the first failing entry, e.g. results [true, false] return false on
                // the second entry.
                if (campaignFilterOperator == SupportedFilterOperator.AND.value && !didFilterConditionSatisfy) {
                    LogManager.log { "$tag evaluate(): Failure for AND condition" }
                    return false
                }
            }
            // One of the condition is true and false in case of `OR` operator.
            // All the conditions should be true, taking in case of `AND` operator.
            // Returns true if we have no campaign filter objects, which basically means all the users are eligible.
            LogManager.log {
                "$tag evaluate(): evaluation success? ${campaignFilters.size == 0 || didFilterConditionSatisfy}"
            }
            // Reaching here under AND means every entry passed; under OR it means every entry
            // failed, so the last result is false; an empty array yields true.
            return campaignFilters.size == 0 || didFilterConditionSatisfy
        } catch (e: Throwable) {
            // Any Throwable, from JSON type mismatches to deserialization failures, is logged and
            // turns into a false result.
            LogManager.log(logLevel = LogLevel.ERROR, throwable = e) { "$tag evaluate(): " }
            false
        }
    }

    private fun evaluateFilters(
        campaignFilter: JsonObject,
        trackedEventAttribute: JsonObject,
    ): Boolean {
        LogManager.log {
            "$tag evaluateFilters(): campaignFilter = $campaignFilter, trackedEventAttribute = $trackedEventAttribute"
        }
        // Without a data type the nested filter is evaluated against the tracked attributes directly.
        if (!campaignFilter.containsKey("data_type")) {
            // The entry is treated as a nested condition, so its own filters and operator run
            // against the same attributes.
            return evaluate(campaignFilter, trackedEventAttribute)
        }
        val dataType = campaignFilter["data_type"]?.jsonPrimitive?.content
        val name = campaignFilter["name"]?.jsonPrimitive?.content
        val searchResult = mutableListOf<JsonElement>()

        // An attribute absent from the event leaves searchResult empty, so the entry fails.
        if (trackedEventAttribute.containsKey(name)) {
            val attribute = trackedEventAttribute[name]
            // With data_type "object" the attribute must be a JSON object and is checked once; any
            // other data type requires a JSON array, and each of its elements is checked.
            if (dataType == "object") {
                if (attribute != null)
                    searchResult.add(attribute.jsonObject)
            } else {
                if (attribute != null) {

                    for (value in attribute.jsonArray) {
                        searchResult.add(value)
                    }
                }
            }
        }

        for (searchResultItem in searchResult) {
            // Each item must be a JSON object and becomes the attribute set for the entry's nested
            // filters; the first item that passes makes the entry pass. A non-object item throws
            // to the calling evaluate, which then returns false.
            if (evaluate(campaignFilter, searchResultItem.jsonObject)) {
                LogManager.log { "$tag evaluateFilters(): success" }
                return true
            }
        }
        LogManager.log { "$tag evaluateFilters(): failed, no matching attribute" }
        return false
    }
}
