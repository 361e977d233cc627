/*
 * Builds UPIPaymentEvents from a Juspay upiTxn response. A payload that lists availableApps is
 * decoded through the injected Json into InstalledUPIApps. Any other payload is read as a
 * transaction result. PENDING_VBV is checked before the error flag, so a pending status wins even
 * when error is true.
 */
package payment.juspay.parser

import com.zaltedor.payment.payment_page.payment_processor.juspay.JuspayErrorCode
import kotlinx.serialization.json.Json
import org.json.JSONObject
import payment.events.UPIPaymentEvents
import payment.juspay.PaymentActionHandler

/**
 * A class that constructs [UPIPaymentEvents] from response JSON and handles Juspay error codes.
 */
class UpiResponseParser(private val json: Json) : PaymentActionHandler<UPIPaymentEvents> {

	override fun handlesAction(forAction: String): Boolean = forAction == "upiTxn"

	override fun buildResult(response: JSONObject, mopId: String): UPIPaymentEvents {
		val data = response.toString()
		// optJSONObject gives null when payload is absent or not an object. In that case the
		// method returns UPIUnknownError with the raw response instead of throwing.
		val payload = response.optJSONObject("payload") ?: return UPIPaymentEvents.UPIUnknownError(data)
		return if (
			response.has("payload") && response.getJSONObject("payload").has("availableApps")
		) {
			// Wraps the availableApps array as JSON text under the key upiAppDetails before
			// decoding it as InstalledUPIApps. decodeFromString throws a SerializationException if
			// the text does not fit that type.
			val upiAppDetailsJson =
				"{\"upiAppDetails\": ${response.getJSONObject("payload").getJSONArray("availableApps")}}"
			json.decodeFromString<UPIPaymentEvents.InstalledUPIApps>(upiAppDetailsJson)
		} else {

			when {
				// status is read before the error flag, so a response without payload.status
				// throws JSONException even on the error path.
				payload.getString("status") == "PENDING_VBV" -> {
					//pending
					val orderId = payload.getString("orderId")
					UPIPaymentEvents.UPIPaymentAwaited(
						orderId = orderId, message = "Transaction Pending"
					)
				}
				response.has("error") && response.getBoolean("error") -> {
					val orderId = payload.getString("orderId")
					if (response.has("errorCode")) {
						val status = response.getString("errorCode")
						// An errorCode that is not a JuspayErrorCode constant maps to null and
						// gets the generic message.
						JuspayErrorCode.values().firstOrNull { code -> code.name == status }.let {
							if (it != null && it.reportToUser()) {
								UPIPaymentEvents.UPIPaymentFailed(orderId, it.reason())
							} else {
								UPIPaymentEvents.UPIPaymentFailed(
									orderId,
									"Something went wrong! Please try again"
								)

							}
						}
					} else {
						UPIPaymentEvents.UPIPaymentFailed(
							orderId,
							"Something went wrong! Please try again"
						)
					}
				}
				payload.getString("status") == "CHARGED" -> {
					//success
					val orderId = payload.getString("orderId")
					UPIPaymentEvents.UPIPaymentSuccess(orderId)
				}

				else -> {
					UPIPaymentEvents.UPIUnknownError(data)
				}


			}
		}
	}
}
