/*
 * Turns a Juspay card response JSON into a CardPaymentEvent for a given mopId. A caller uses
 * handlesAction to check that an action name belongs here, then passes the response to
 * buildResult. buildResult first splits on payload.action. cardInfo responses report mandate
 * support. Every other action is read as a transaction outcome: first the top-level error flag,
 * then errorCode, then payload.status.
 */
package payment.juspay.parser

import com.zaltedor.payment.payment_page.payment_processor.juspay.JuspayErrorCode
import kotlinx.serialization.json.Json
import org.json.JSONObject
import payment.events.CardPaymentEvent
import payment.juspay.PaymentActionHandler

class CardTxnResponseParser(private val json: Json) :
	PaymentActionHandler<CardPaymentEvent> {

	override fun handlesAction(forAction: String): Boolean {
		return forAction == "cardTxn" || forAction == "cardInfo"
	}

	override fun buildResult(response: JSONObject, mopId: String): CardPaymentEvent {

		val data = response.toString()
		// getJSONObject throws JSONException when payload is missing or not an object, so every
		// response passed in needs one.
		val payload = response.getJSONObject("payload")
		return if (payload.getString("action") == "cardInfo") {
			// A missing mandateSupport counts as unsupported, and the top-level error flag is
			// never read on this path.
			if (payload.has("mandateSupport") && payload.getBoolean("mandateSupport")) {
				CardPaymentEvent.CardPaymentPending(mopId)
			} else {
				//mandate not supported for this payment method
				CardPaymentEvent.CardPaymentCancelled(mopId)
			}
		} else {
			if (response.has("error") && response.getBoolean("error")) {
				val orderId = payload.getString("orderId")
				if (response.has("errorCode")) {
					val status = response.getString("errorCode")
					// An errorCode that is not a JuspayErrorCode constant yields the generic
					// failure message.
					JuspayErrorCode.values().firstOrNull { code -> code.name == status }.let {
						// Even when errorCode matches a constant's name, the event gets the
						// generic message unless that constant's reportToUser() is true; orderId
						// still comes from the payload.
						if (it != null && it.reportToUser()) {
							CardPaymentEvent.CardPaymentFailed(mopId, orderId, it.reason())
						} else {
							CardPaymentEvent.CardPaymentFailed(
								mopId,
								orderId,
								"Something went wrong! Please try again"
							)

						}
					}
				} else {
					CardPaymentEvent.CardPaymentFailed(
						mopId,
						orderId,
						"Something went wrong! Please try again"
					)
				}
			} else {
				when {
					payload.getString("status") == "CHARGED" -> {
						//success
						val orderId = payload.getString("orderId")
						CardPaymentEvent.CardPaymentSuccess(mopId, orderId)
					}
					payload.getString("status") ==
							"PENDING_VBV" -> {//pending
						val orderId = payload.getString("orderId")
						CardPaymentEvent.CardPaymentAwaited(
							mopId,
							"Transaction Pending",
							orderId = orderId
						)
					}
					else -> {
						// A status other than CHARGED or PENDING_VBV passes the whole response
						// text on; a missing status throws from getString before this branch is
						// reached.
						CardPaymentEvent.CardUnknownError(mopId, "", data)
					}
				}
			}
		}
	}
}
