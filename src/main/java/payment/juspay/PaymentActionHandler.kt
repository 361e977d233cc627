/*
 * Contract for a parser that maps process_result replies for its actions to a payment event.
 */
package payment.juspay

import org.json.JSONObject
import payment.events.PaymentEvent

interface PaymentActionHandler<T: PaymentEvent> {
    fun handlesAction(forAction: String): Boolean
    fun buildResult(response: JSONObject, mopId: String): T
}
