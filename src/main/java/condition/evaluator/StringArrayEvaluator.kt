/*
 * Checks a tracked event attribute that is a JSON array of strings against a campaign filter. Each
 * tracked element is wrapped in StringDataType with the filter's case flag, and the filter value
 * goes through CaseNormalizer with the same flag, so both sides compare alike. The array filter
 * type decides whether one element (ANY_OF) or every element (ALL_OF) must satisfy the operator.
 * Single-value operators hand this choice to StringArrayCondition, while IN applies it here. A
 * missing value or case flag leaves only EXISTS passing, and an empty tracked array fails every
 * operator.
 */
package condition.evaluator

import app.datatype.StringArrayCondition
import app.datatype.StringDataType
import com.moengage.condition.evaluator.internal.model.ArrayFilterType
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import filter.evaluator.LogManager
import condition.util.CaseNormalizer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/*
<event attribute value> EQUALS <campaign attribute value>
<event attribute value> CONTAINS AT ANY POSITION <campaign attribute value>
<event attribute value> CONTAINS AT THE BEGINNING <campaign attribute value>
<event attribute value> ENDS WITH <campaign attribute value>
<event attribute value> IN<list of comma separated <campaign attribute value> values>
Exist
 */
class StringArrayEvaluator : ConditionEvaluator {

    private val tag = "ConditionEvaluator_StringArrayEvaluator"

    override fun evaluate(
        campaignAttributeFilter: AttributeFilter,
        trackedEventAttributes: JsonElement
    ): Boolean {
        LogManager.log { "$tag evaluate(): $trackedEventAttributes" }

        val campaignValue = campaignAttributeFilter.value
        val caseSensitive = campaignAttributeFilter.caseSensitive
        val arrayFilterType = campaignAttributeFilter.arrayFilterType

        // A null caseSensitive is handled like a null value, because both StringDataType and
        // CaseNormalizer below are given the flag.
        if (campaignValue == null || caseSensitive == null) {
            LogManager.log {
                "$tag evaluate(): filter value or caseSensitive or arrayFilterType is null"
            }
            // Without a filter value only an existence check can pass
            return when (campaignAttributeFilter.operator) {
                SupportedOperator.EXISTS -> true
                else -> false
            }
        }

        // Negated filters always match against any element
        val arrayFilter = if (campaignAttributeFilter.negate) {
            // A missing arrayFilterType also falls back to ANY_OF.
            ArrayFilterType.ANY_OF
        } else arrayFilterType ?: ArrayFilterType.ANY_OF

        // Element text comes from jsonPrimitive.content, so a number 7 becomes "7", and a nested
        // array or object element throws.
        val trackedEventRoot = StringArrayCondition(
            trackedEventAttributes.jsonArray.map {
                StringDataType(it.jsonPrimitive.content, caseSensitive)
            }
        )

        // Without this check, IN with ALL_OF would return true for an empty array, because its
        // loop never finds a miss.
        if (trackedEventRoot.values.isEmpty()) {
            LogManager.log { "$tag evaluate(): tracked value is empty" }
            return false
        }

        var result = false

        when (campaignAttributeFilter.operator) {
            SupportedOperator.EQUAL_TO -> {
                result = trackedEventRoot.matchesContaining(
                    CaseNormalizer.normalize(campaignValue.jsonPrimitive.content, caseSensitive),
                    arrayFilter
                )
            }

            SupportedOperator.CONTAINS -> {
                result = trackedEventRoot.matchesExact(
                    CaseNormalizer.normalize(campaignValue.jsonPrimitive.content, caseSensitive),
                    arrayFilter
                )
            }

            SupportedOperator.STARTS_WITH -> {
                result = trackedEventRoot.matchesPrefix(
                    CaseNormalizer.normalize(campaignValue.jsonPrimitive.content, caseSensitive),
                    arrayFilter
                )
            }

            SupportedOperator.ENDS_WITH -> {
                result = trackedEventRoot.matchesIgnoreCase(
                    CaseNormalizer.normalize(campaignValue.jsonPrimitive.content, caseSensitive),
                    arrayFilter
                )
            }

            SupportedOperator.IN -> {
                val campaignStringList = campaignValue.jsonArray.map {
                    CaseNormalizer.normalize(it.jsonPrimitive.content, caseSensitive)
                }
                // ALL_OF here means every tracked element is in the filter list, not that every
                // filter value is present. With the list ["a","b"] and tracked ["a","c"], ANY_OF
                // returns true at "a" and ALL_OF returns false at "c".
                trackedEventRoot.values.forEach { trackedValue ->
                    if (campaignStringList.contains(trackedValue.normalizedValue)) {
                        if (arrayFilter == ArrayFilterType.ANY_OF) {
                            return true
                        }
                    } else {
                        if (arrayFilter == ArrayFilterType.ALL_OF) {
                            return false
                        }
                    }
                }
                // This is reached only without an early return: false for ANY_OF when nothing hit,
                // true for ALL_OF when every element hit.
                return arrayFilter == ArrayFilterType.ALL_OF
            }

            else -> {
                LogManager.log { "$tag evaluate(): operator not supported" }
            }
        }

        return result
    }
}
