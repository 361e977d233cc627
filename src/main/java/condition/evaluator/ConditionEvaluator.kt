package condition.evaluator

import com.moengage.condition.evaluator.internal.model.a_2
import kotlinx.serialization.json.JsonElement

/**
 * Returns true when the tracked attribute value satisfies the campaign filter.
 */
interface ConditionEvaluator {
    fun evaluate(campaignAttributeFilter: a_2, trackedEventAttributes: JsonElement): Boolean
}
