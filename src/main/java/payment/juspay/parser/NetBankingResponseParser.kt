/*
 * Maps a Juspay net banking response (action nbTxn) to a NetBankingPaymentEvents value.
 * buildResult checks the top-level error flag first and maps errorCode to a user-facing reason.
 * Otherwise it picks the event from payload.status.
 */
package payment.juspay.parser

import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zaltedor.payment.payment_page.payment_processor.juspay.JuspayErrorCode
import kotlinx.serialization.json.Json
import org.json.JSONObject
import payment.juspay.PaymentActionHandler

class NetBankingResponseParser(
	private val json: Json
) : PaymentActionHandler<NetBankingPaymentEvents> {

	override fun handlesAction(forAction: String): Boolean {
		return forAction == "nbTxn"
	}

	override fun buildResult(
		response: JSONObject,
		mopId: String
	): NetBankingPaymentEvents {
		val data = response.toString()
		val payload = response.getJSONObject("payload")
		// payload is read before any check, so a response without it throws JSONException even
		// when error is true.
		return if (response.has("error") && response.getBoolean("error")) {
			val orderId = payload.getString("orderId")
			if (response.has("errorCode")) {
				val status = response.getString("errorCode")
				// An errorCode that is not a JuspayErrorCode constant gets the generic message.
				// Only codes whose reportToUser() is true show their own reason.
				JuspayErrorCode.values().firstOrNull { code -> code.name == status }.let {
					if (it != null && it.reportToUser()) {
						NetBankingPaymentEvents.Failed(orderId, it.reason())
					} else {
						NetBankingPaymentEvents.Failed(
							orderId,
							"Something went wrong! Please try again"
						)

					}
				}
			} else {
				NetBankingPaymentEvents.Failed(
					orderId,
					"Something went wrong! Please try again"
				)
			}
		} else {
			when {
				payload.getString("status") == "CHARGED" -> {
					//success
					val orderId = payload.getString("orderId")
					NetBankingPaymentEvents.Success(orderId)
				}
				payload.getString("status") == "PENDING_VBV" -> {
					//pending
					val orderId = payload.getString("orderId")
					NetBankingPaymentEvents.Awaited(
						orderId = orderId, status = "Transaction Pending",
						additionalInfo = response.keys().asSequence()
							.associateWith { response.get(it).toString() }
					)
				}
				else -> {
					// Any status other than CHARGED or PENDING_VBV keeps the raw response text.
					NetBankingPaymentEvents.Unknown(data)
				}
			}
		}
	}
}
