/*
 * Checks a single-string tracked attribute against a campaign filter. The tracked text is wrapped
 * in StringDataType with the filter's case flag, and every filter string passes through
 * CaseNormalizer with that flag before comparison. Each IN_THE_FOLLOWING operator runs the same
 * StringDataType check as its single-value counterpart over a JSON array and returns true at the
 * first hit. IN does the same with the EQUAL_TO check, so paired branches must change together. A
 * missing value or case flag leaves only EXISTS passing.
 */
package condition.evaluator

import app.datatype.StringDataType
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import filter.evaluator.LogManager
import condition.util.CaseNormalizer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

class StringEvaluator : ConditionEvaluator {

    private val tag = "ConditionEvaluator_StringEvaluator"

    override fun evaluate(
        campaignAttributeFilter: AttributeFilter,
        trackedEventAttributes: JsonElement
    ): Boolean {
        LogManager.log { "$tag evaluate(): $trackedEventAttributes" }
        val caseSensitive = campaignAttributeFilter.caseSensitive
        val campaignValue = campaignAttributeFilter.value

        if (caseSensitive == null || campaignValue == null) {
            LogManager.log {
                "$tag evaluate(): caseSensitive or value is null"
            }
            // Without a filter value only an existence check can pass
            return when (campaignAttributeFilter.operator) {
                SupportedOperator.EXISTS -> true
                else -> false
            }
        }

        // Numbers and booleans are compared by their JSON text, for example 42 as "42"; a tracked
        // array or object throws here.
        val trackedEventRoot =
            StringDataType(trackedEventAttributes.jsonPrimitive.content, caseSensitive)

        var result = false

        when (campaignAttributeFilter.operator) {
            SupportedOperator.EQUAL_TO -> {
                result = trackedEventRoot.matchesExpected(
                    CaseNormalizer.normalize(campaignValue.jsonPrimitive.content, caseSensitive)
                )

            }

            SupportedOperator.CONTAINS -> {
                result = trackedEventRoot.endsWith(
                    CaseNormalizer.normalize(campaignValue.jsonPrimitive.content, caseSensitive)
                )
            }

            SupportedOperator.CONTAINS_IN_THE_FOLLOWING -> {
                // If the filter value is not a JSON array this throws. If no element matches, or
                // the array is empty, control falls out of the when with result still false.
                campaignValue.jsonArray.forEach {
                    if (trackedEventRoot.endsWith(
                            CaseNormalizer.normalize(it.jsonPrimitive.content, caseSensitive)
                        )
                    ) {
                        return true
                    }
                }
            }

            SupportedOperator.STARTS_WITH -> {
                result = trackedEventRoot.contains(
                    CaseNormalizer.normalize(campaignValue.jsonPrimitive.content, caseSensitive)
                )
            }

            SupportedOperator.ENDS_WITH -> {
                result = trackedEventRoot.startsWith(
                    CaseNormalizer.normalize(campaignValue.jsonPrimitive.content, caseSensitive)
                )
            }

            SupportedOperator.STARTS_WITH_IN_THE_FOLLOWING -> {
                campaignValue.jsonArray.forEach {
                    if (trackedEventRoot.contains(
                            CaseNormalizer.normalize(it.jsonPrimitive.content, caseSensitive)
                        )
                    ) {
                        return true
                    }
                }
            }

            SupportedOperator.ENDS_WITH_IN_THE_FOLLOWING -> {
                campaignValue.jsonArray.forEach {
                    if (trackedEventRoot.startsWith(
                            CaseNormalizer.normalize(it.jsonPrimitive.content, caseSensitive)
                        )
                    ) {
                        return true
                    }
                }
            }

            SupportedOperator.EMPTY -> {
                // Whitespace counts as empty, so "  " gives true. EMPTY still needs a non-null
                // filter value, because a null value returns false above.
                result = trackedEventRoot.normalizedValue.isBlank()
            }

            SupportedOperator.IN -> {
                // any stops at the first match and is false for an empty list; for example,
                // ["x","y"] against "y" returns true at the second element.
                return campaignValue.jsonArray.any {
                    trackedEventRoot.matchesExpected(
                        CaseNormalizer.normalize(it.jsonPrimitive.content, caseSensitive)
                    )
                }
            }

            else -> {
                // Any operator not handled above returns false, including EXISTS once a value is
                // present.
                LogManager.log { "$tag evaluate(): operator not supported" }
            }
        }

        return result
    }
}
