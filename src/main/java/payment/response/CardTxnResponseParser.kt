/*
 * Converts a card payment JSON response for the "cardTxn" and "cardInfo" actions into a
 * CardPaymentState. A true "error" flag yields CardTxnError, which carries the JuspayErrorCode
 * reason only when that code matches by name and reportToUser() is true. Otherwise the payload
 * status selects charged, pending-verification or unknown. Missing required keys make the org.json
 * getters throw JSONException instead of returning a state.
 */
package payment.response

import app.payment.events.CardPaymentState
import com.zaltedor.payment.payment_page.payment_processor.juspay.JuspayErrorCode
import kotlinx.serialization.json.Json
import org.json.JSONObject
import payment.ResponseHandler

class CardTxnResponseParser(
    private val jsonSerializer: Json,
) : ResponseHandler<CardPaymentState, JSONObject> {

    override fun matchesAction(forAction: String): Boolean {
        return forAction == "cardTxn" || forAction == "cardInfo"
    }

    override fun toResult(response: JSONObject, mopId: String): CardPaymentState {
        response.toString()
        // Despite its name this is the nested payload object. It is fetched before the error
        // check, so even error responses must include it.
        val payloadString = response.getJSONObject("payload")

        // Without an "error" key the response is treated as a normal status response.
        if (response.has("error") && response.getBoolean("error")) {
            val orderId = payloadString.getString("orderId")
            if(response.has("errorCode")){
                val errorCode = response.getString("errorCode")
                // A code not named in JuspayErrorCode gets the generic message.
                val errorMsg = JuspayErrorCode.values().firstOrNull { it.name == errorCode }
                return if (errorMsg != null && errorMsg.reportToUser()) {
                    CardPaymentState.CardTxnError(
                        mopId = mopId,
                        orderId = orderId,
                        message = errorMsg.reason()
                    )
                } else {
                    CardPaymentState.CardTxnError(
                        mopId = mopId,
                        orderId = orderId,
                        message = "Something went wrong! Please try again"
                    )
                }
            }else{
                return CardPaymentState.CardTxnError(
                    mopId = mopId,
                    orderId = orderId,
                    message = "Something went wrong! Please try again"
                )

            }

        } else {
            // Example: payload {"status":"CHARGED","orderId":"o1"} gives CardTxnCharged with
            // orderId "o1", while a status such as "AUTHORIZING" falls to CardTxnUnknown.
            when (payloadString.getString("status")) {
                "CHARGED" -> {
                    val orderId = payloadString.getString("orderId")
                    return CardPaymentState.CardTxnCharged(
                        mopId = mopId,
                        orderId = orderId
                    )
                }
                "PENDING_VBV" -> {
                    val orderId = payloadString.getString("orderId")
                    return CardPaymentState.CardTxnPendingVbv(
                        mopId = mopId,
                        message = "Transaction Pending",
                        orderId = orderId
                    )
                }
                else -> {
                    // No orderId is read here, so an unrecognised status never throws for a
                    // missing one, and the whole response text is kept as unknownResult.
                    return CardPaymentState.CardTxnUnknown(
                        mopId = mopId,
                        txn_status = "",
                        unknownResult = response.toString()
                    )
                }
            }
        }
    }
}
