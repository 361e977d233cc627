/*
 * Builds the JSON requests sent to Juspay for session start, card lookup, card, net-banking and
 * UPI payments. Each builder puts action-specific fields in an inner map and nests it as "payload"
 * beside requestId (the cart id) and service "in.juspay.ec", through wrapRequest or, for initiate,
 * an equal inline map. Card-info, card, net-banking and UPI transaction payloads take
 * clientAuthToken from the order's form data, and the payment builders share ALLOWED_END_URLS. A
 * Throwable raised inside a builder's try block is printed and becomes a null result.
 */
package payment.juspay

import app.payment.model.OrderDetails2
import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment
import org.json.JSONObject

/*
 * Builds the JSONObject payloads for Juspay requests.
 * Each builder returns null when the payload cannot be created.
 */

fun buildInitiatePayload(cartId: String, memberLogin: String, environment: PaymentEnvironment): JSONObject? {
    // The inner map stays a plain Map here, and JSONObject's Map constructor converts it to a
    // nested object when the outer payload is built.
    val innerPayload = mapOf(
        "action" to "initiate",
        "merchantId" to "YOUR_MERCHANT_ID",
        "clientId" to "YOUR_CLIENT_ID",
        "customerId" to memberLogin,
        "environment" to environment.value
    )
    val payload = mapOf(
        "requestId" to cartId,
        "service" to "in.juspay.ec",
        "payload" to innerPayload
    )
    return try { JSONObject(payload) } catch (e: Throwable) { e.printStackTrace(); null }
}

fun buildCardInfoPayload(orderDetails: OrderDetails2, cardBin: String, cartId: String): JSONObject? {
    // cardBin is cut to its first six characters, so "4111112222" becomes "411111", and shorter
    // input is sent unchanged.
    val innerPayload = mapOf(
        "action" to "cardInfo",
        "cardBin" to cardBin.take(6),
        "clientAuthToken" to getClientAuthToken(orderDetails)
    )
    return try { JSONObject(wrapRequest(cartId, innerPayload)) } catch (e: Throwable) { e.printStackTrace(); null }
}

fun buildCardMandateCheckPayload(cardBin: String, cartId: String?): JSONObject? {
    // Unlike buildCardInfoPayload, the bin is sent untruncated, no clientAuthToken is added and
    // checkMandateSupport is set to true.
    val innerPayload = mapOf(
        "action" to "cardInfo",
        "cardBin" to cardBin,
        "checkMandateSupport" to true
    )
    return try {
        JSONObject(wrapRequest(cartId ?: "", innerPayload))
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

fun buildCardTxnPayload(
    cartId: String,
    orderDetails: OrderDetails2,
    cardBin: String,
    cvv: String,
    month: String,
    year: String,
    cardBrand: String,
    isMandateTransaction: Boolean,
    isOtpEligible: Boolean = false
): JSONObject? {
    return try {
        // cardNumber receives cardBin exactly as passed, and saveToLocker follows
        // isMandateTransaction.
        var innerPayload = mapOf(
            "action" to "cardTxn",
            "orderId" to orderDetails.orderId,
            "endUrls" to ALLOWED_END_URLS,
            "paymentMethod" to cardBrand,
            "cardNumber" to cardBin,
            "cardExpMonth" to month,
            "cardExpYear" to year,
            "cardSecurityCode" to cvv,
            "saveToLocker" to isMandateTransaction,
            "clientAuthToken" to getClientAuthToken(orderDetails)
        )
        // The two extras exclude each other: when isOtpEligible is true, authType "otp" is added
        // and shouldCreateMandate is left out even for a mandate, so shouldCreateMandate, always
        // true when added, appears only for non-OTP mandate payments.
        if (isOtpEligible) {
            innerPayload = innerPayload + mapOf("authType" to "otp")
        } else if (isMandateTransaction) {
            innerPayload = innerPayload + mapOf("shouldCreateMandate" to isMandateTransaction)
        }
        JSONObject(wrapRequest(cartId, innerPayload))
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

fun buildNetBankingPayload(orderId: String, bankCode: String, cartId: String, orderDetails: OrderDetails2): JSONObject? {
    val innerPayload = mapOf(
        "action" to "nbTxn",
        "orderId" to orderId,
        "paymentMethod" to bankCode,
        "endUrls" to ALLOWED_END_URLS,
        "clientAuthToken" to getClientAuthToken(orderDetails)
    )
    val payload = wrapRequest(cartId, innerPayload)
    return try { JSONObject(payload) } catch (e: Throwable) { e.printStackTrace(); null }
}

fun buildUpiTxnPayload(
    orderDetails: OrderDetails2,
    cartId: String,
    vpaAdress: String?,
    packageNameForIntent: String?,
    isMandateTransaction: Boolean,
    isIntentFlow: Boolean
): JSONObject? {
    // upiSdkPresent starts false, and in the intent flow the map added later turns it to true,
    // because Map plus keeps the right-hand value for a duplicate key.
    var innerPayload = mapOf(
        "action" to "upiTxn",
        "orderId" to orderDetails.orderId,
        "upiSdkPresent" to false,
        "displayNote" to "UPI Collect",
        "shouldCreateMandate" to isMandateTransaction,
        "endUrls" to ALLOWED_END_URLS,
        "clientAuthToken" to getClientAuthToken(orderDetails)
    )
    // The intent flow needs packageNameForIntent and the collect flow needs vpaAdress, and the !!
    // throws on a null value before the try below is reached.
    if (isIntentFlow) {
        innerPayload = innerPayload + mapOf(
            "payWithApp" to packageNameForIntent!!,
            "upiSdkPresent" to true
        )
    } else {
        innerPayload = innerPayload + mapOf(
            "custVpa" to vpaAdress!!,
        )
    }
    val payload = wrapRequest(cartId, innerPayload)
    return try { JSONObject(payload) } catch (e: Throwable) { e.printStackTrace(); null }
}

fun buildUpiMandatePayload(cartId: String): JSONObject? {
    // Sets getAvailableApps and getMandateApps, and carries no clientAuthToken, VPA or app
    // package.
    val innerPayload = mapOf(
        "action" to "upiTxn",
        "getAvailableApps" to true,
        "getMandateApps" to true,
        "shouldCreateMandate" to true,
        "showLoader" to false,
    ) + mapOf("orderId" to "")
    return try {
        JSONObject(wrapRequest(cartId, innerPayload))
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * Converts the inner map to a JSONObject itself, so callers build the outer JSONObject from a map
 * whose payload is already JSON.
 */
private fun wrapRequest(cartId: String, innerPayload: Map<String, Any>): Map<String, Any> {
    return mapOf(
        "requestId" to cartId,
        "service" to "in.juspay.ec",
        "payload" to JSONObject(innerPayload)
    )
}

/**
 * Reads client_auth_token from the order's formData JSON string; a null, blank or unparsable
 * string, or a missing key, yields an empty token instead of an exception.
 */
private fun getClientAuthToken(orderDetails: OrderDetails2): String {
    return try {
        val formData = JSONObject(orderDetails.formData?.takeIf { it.isNotBlank() } ?: "")
        formData.takeIf { it.has("client_auth_token") }?.getString("client_auth_token") ?: ""
    } catch (e: Throwable) {
        e.printStackTrace()
        ""
    }
}

/** URL patterns that end the payment flow (success and cancel). */
private val ALLOWED_END_URLS = listOf("http://native_app_fake_url/thankyou.*", "http://native_app_fake_url/cancel.*")
