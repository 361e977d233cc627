/*
 * Converts a net banking JSON response for the "nbTxn" action into a NetBankingPaymentEvents
 * value. A true "error" flag gives NetBankingError, with the JuspayErrorCode reason when the code
 * is known and reportable and the generic message otherwise. Without an error, the payload status
 * picks charged, pending or unknown. The pending case also decodes the entire payload through the
 * injected Json into a string map passed on as data.
 */
package payment.response

import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents
import com.zaltedor.payment.payment_page.payment_processor.juspay.JuspayErrorCode
import kotlinx.serialization.json.Json
import org.json.JSONObject
import payment.ResponseHandler

class NetBankingResponseParser(
    private val jsonSerializer: Json,
) : ResponseHandler<NetBankingPaymentEvents, JSONObject> {

    override fun matchesAction(forAction: String): Boolean {
        return forAction == "nbTxn"
    }

    override fun toResult(response: JSONObject, mopId: String): NetBankingPaymentEvents {
        response.toString()
        // The payload object is required even for errors, since the error branch reads orderId
        // from it, and getJSONObject throws if it is absent.
        val payloadString = response.getJSONObject("payload")

        if (response.has("error") && response.getBoolean("error")) {
            val orderId = payloadString.getString("orderId")
            // An error flag with no errorCode still produces an error event, just with the generic
            // message.
            if(response.has("errorCode")){
                val errorCode = response.getString("errorCode")
                // Codes not declared in JuspayErrorCode or not marked for the user are replaced
                // with the generic message.
                val errorMessage = JuspayErrorCode.values().firstOrNull { it.name == errorCode }
                return if(errorMessage != null && errorMessage.reportToUser()) {
                    NetBankingPaymentEvents.NetBankingError(
                        orderId = orderId,
                        errorMessage = errorMessage.reason()
                    )
                }else{
                    NetBankingPaymentEvents.NetBankingError(
                        orderId = orderId,
                        errorMessage = "Something went wrong! Please try again"
                    )
                }
            } else {
                return NetBankingPaymentEvents.NetBankingError(
                    orderId = orderId,
                    errorMessage = "Something went wrong! Please try again"
                )
            }
        }else{
            // Example: status "PENDING_VBV" with orderId "n7" yields NetBankingPending with
            // "Transaction Pending", "n7" and a map of all payload fields. Any unrecognised status
            // yields NetBankingUnknown with the full response text.
            when (payloadString.getString("status")) {
                "CHARGED" -> {
                    val orderId = payloadString.getString("orderId")
                    return NetBankingPaymentEvents.NetBankingCharged(
                        orderId = orderId
                    )
                }
                "PENDING_VBV" -> {
                    val orderId = payloadString.getString("orderId")
                    // Only the payload is decoded here. A Map<String, String> decode succeeds
                    // only if every payload value is a JSON string.
                    val payloadString1 = payloadString.toString()
                    // The map therefore holds status and orderId together with any other keys the
                    // payload carries.
                    val uriData =
                        jsonSerializer
                            .decodeFromString<Map<String, String>>(payloadString1)

                    return NetBankingPaymentEvents.NetBankingPending(
                        message = "Transaction Pending",
                        orderId = orderId,
                        data = uriData
                    )
                }
                else -> return NetBankingPaymentEvents.NetBankingUnknown(
                    unknownResult = response.toString()
                )
            }
        }
    }
}
