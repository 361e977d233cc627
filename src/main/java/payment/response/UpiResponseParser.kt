/*
 * Classifies a UPI JSON response for the "upiTxn" action into a PaymentEvent. The checks run in a
 * fixed order: an "availableApps" list in the payload, then a PENDING_VBV status, then a true
 * "error" flag, then CHARGED, with UpiUnknownErr for everything else. Unlike the card and net
 * banking parsers, a missing payload returns an event instead of throwing.
 */
package payment.response

import app.payment.events.PaymentEvent
import com.zaltedor.payment.payment_page.payment_processor.juspay.JuspayErrorCode
import kotlinx.serialization.json.Json
import org.json.JSONObject
import payment.ResponseHandler

class UpiResponseParser(
    private val jsonSerializer: Json,
) : ResponseHandler<PaymentEvent, JSONObject> {

    override fun matchesAction(forAction: String): Boolean {
        return forAction == "upiTxn"
    }

    override fun toResult(response: JSONObject, mopId: String): PaymentEvent {
        response.toString()
        // A response without a payload is reported as unknown.
        val payloadString = response.optJSONObject("payload")
            ?: return PaymentEvent.UpiUnknownErr(message = response.toString())
        // An app list takes priority over every status and error check.
        if (response.has("payload") && response.getJSONObject("payload").has("availableApps")) {
            // The array is wrapped as {"upiAppDetails": [...]} so its JSON text decodes straight
            // into InstalledUpiApps.
            val value = "{\"upiAppDetails\": ${response.getJSONObject("payload").getJSONArray("availableApps")}}"
            return jsonSerializer.decodeFromString<PaymentEvent.InstalledUpiApps>(value)
        } else if (payloadString.getString("status") == "PENDING_VBV") {
            val orderId = payloadString.getString("orderId")
            return PaymentEvent.UpiPaymentAwaited(message = "Transaction Pending", orderId = orderId)
        } else if (response.has("error") && response.getBoolean("error")) {
            val orderId = payloadString.getString("orderId")

            if(response.has("errorCode")){
                val errorCode = response.getString("errorCode")
                // A code not declared in JuspayErrorCode gets the generic message.
                val errorMessage = JuspayErrorCode.values().firstOrNull { it.name == errorCode }
                return if(errorMessage != null && errorMessage.reportToUser()) {
                    PaymentEvent.UpiPaymentFailed(
                        orderId = orderId,
                        message = errorMessage.reason()
                    )
                }else{
                    PaymentEvent.UpiPaymentFailed(
                        orderId = orderId,
                        message = "Something went wrong! Please try again"
                    )
                }
            } else {
                // An error flag without errorCode still fails the payment, with the generic
                // message.
                return PaymentEvent.UpiPaymentFailed(
                    orderId = orderId,
                    message = "Something went wrong! Please try again"
                )
            }


        } else if (payloadString.getString("status") == "CHARGED") {
            val orderId = payloadString.getString("orderId")
            return PaymentEvent.UpiPaymentSuccess(orderId = orderId)
        } else {
            return PaymentEvent.UpiUnknownErr(
                message = response.toString()
            )
        }
    }
}
