/*
 * Contract every evaluator here implements: test one campaign attribute filter against a tracked
 * JSON value.
 */
package condition.evaluator

import com.moengage.condition.evaluator.internal.model.AttributeFilter
import kotlinx.serialization.json.JsonElement

interface ConditionEvaluator {
    fun evaluate(campaignAttributeFilter: AttributeFilter, trackedEventAttributes: JsonElement): Boolean
}
