/*
 * Checks a numeric tracked event attribute against a campaign filter and reports whether it
 * matches. When the filter has no value, only EXISTS passes, and the tracked value is never read.
 * Otherwise the tracked value is parsed as a double and wrapped in NumberCondition. The operator
 * then picks a comparison against the filter value, parsed the same way; BETWEEN also reads value1
 * as a second bound, and IN scans a JSON array of numbers. Operators not handled fall through to
 * false.
 */
package condition.evaluator

import app.datatype.NumberCondition
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import filter.evaluator.LogManager
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.jsonArray

class DoubleEvaluator : ConditionEvaluator {
    private val tag = "ConditionEvaluator_DoubleEvaluator"

    override fun evaluate(
        campaignAttributeFilter: AttributeFilter,
        trackedEventAttributes: JsonElement
    ): Boolean {
        LogManager.log { "$tag evaluate(): $trackedEventAttributes" }
        val campaignValue = campaignAttributeFilter.value
        if (campaignValue == null) {
            LogManager.log {
                "$tag evaluate(): filter value is null"
            }
            // Without a filter value only an existence check can pass
            return when (campaignAttributeFilter.operator) {
                SupportedOperator.EXISTS -> true
                else -> false
            }
        }

        // This throws if the tracked attribute is not a JSON primitive, or if its text does not
        // parse as a double, for example "abc".
        val trackedEventRoot =
            NumberCondition(trackedEventAttributes.jsonPrimitive.double)

        var result = false

        when (campaignAttributeFilter.operator) {
            SupportedOperator.EQUAL_TO -> {
                result = trackedEventRoot.isEqualTo(campaignValue.jsonPrimitive.double)
            }

            SupportedOperator.LESS_THAN -> {
                result = trackedEventRoot.isLessThan(campaignValue.jsonPrimitive.double)
            }

            SupportedOperator.GREATER_THAN -> {
                result = trackedEventRoot.isGreaterThan(campaignValue.jsonPrimitive.double)
            }

            SupportedOperator.BETWEEN -> {
                val value2 = campaignAttributeFilter.value1
                if (value2 == null) {
                    LogManager.log { "$tag evaluate(): value1 can't be null for between operator" }
                    return false
                }
                result = trackedEventRoot.isInRange(
                    campaignValue.jsonPrimitive.double,
                    value2.jsonPrimitive.double
                )

            }

            // Returns true at the first element equal to the tracked double. Because both sides
            // are parsed, the list [1, 2.5] matches a tracked "1.0", since 1 == 1.0. With no hit,
            // result stays false.
            SupportedOperator.IN -> {
                campaignValue.jsonArray.forEach { value ->
                    val valueElement = value.jsonPrimitive.double
                    if (valueElement == trackedEventRoot.value) {
                        return true
                    }
                }
            }

            else -> {
                LogManager.log { "$tag evaluate(): operator not supported" }
            }
        }

        return result
    }
}
