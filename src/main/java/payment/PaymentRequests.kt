/*
 * Builds the JSON requests that JuspayPaymentSession passes to HyperServices, one function per SDK
 * action. Every function except initiateRequest nests its action fields under payload through
 * wrapPayload, which adds requestId set to the cart id and the service name. Each catches any
 * exception while building, prints it and returns null, which callers treat as nothing to send.
 * Payment requests take the client auth token from the order's formData through
 * extractClientAuthToken.
 */
package payment

import app.payment.model.OrderDetails2
import com.zaltedor.core.bridging.PaymentProcessorConfiguration.PaymentEnvironment
import org.json.JSONObject

/**
 * Builds its outer map itself with payload as a plain map, which JSONObject(Map) converts as well.
 * PRODUCTION maps to prod and every other environment to sandbox.
 */
fun initiateRequest(
    cartId: String,
    memberLogin: String,
    environment: PaymentEnvironment,
): JSONObject? = runCatching {
    JSONObject(
        buildMap {
            put("requestId", cartId)
            put("service", "in.juspay.ec")
            put(
                "payload",
                buildMap {
                    put("action", "initiate")
                    put("merchantId", "YOUR_MERCHANT_ID")
                    put("clientId", "YOUR_CLIENT_ID")
                    put("customerId", memberLogin)
                    put(
                        "environment",
                        if (environment == PaymentEnvironment.PRODUCTION) "prod" else "sandbox",
                    )
                },
            )
        },
    )
}.getOrElse {
    it.printStackTrace()
    null
}

/**
 * Asks the SDK to list available UPI and mandate apps instead of paying; its reply comes back as a
 * upiTxn process_result and goes through the handlers like a payment.
 */
fun upiAppsRequest(cartId: String): JSONObject? = runCatching {
    JSONObject(
        wrapPayload(
            cartId = cartId,
            innerPayload = buildMap {
                put("action", "upiTxn")
                put("getAvailableApps", true)
                put("getMandateApps", true)
                put("shouldCreateMandate", true)
                put("showLoader", false)
                put("orderId", "")
            },
        ),
    )
}.getOrElse {
    it.printStackTrace()
    null
}

fun upiCollectRequest(
    orderDetails: OrderDetails2,
    cartId: String,
    vpaAddress: String?,
    packageNameForIntent: String?,
    isIntentFlow: Boolean,
): JSONObject? {
    // Built outside runCatching, so the !! below throw to the caller: the intent flow requires
    // packageNameForIntent and the collect flow requires vpaAddress.
    val innerPayload = buildMap {
        put("action", "upiTxn")
        put("orderId", orderDetails.orderId)
        // Overwritten with true in the intent branch, since a map key keeps its last value.
        put("upiSdkPresent", false)
        put("displayNote", "UPI Collect")
        put("shouldCreateMandate", false)
        put(
            "endUrls",
            listOf(
                "http://native_app_fake_url/thankyou.*",
                "http://native_app_fake_url/cancel.*",
            ),
        )
        put("clientAuthToken", extractClientAuthToken(orderDetails))
        if (isIntentFlow) {
            put("payWithApp", packageNameForIntent!!)
            put("upiSdkPresent", true)
        } else {
            put("custVpa", vpaAddress!!)
        }
    }
    return runCatching {
        JSONObject(wrapPayload(cartId, innerPayload))
    }.getOrElse {
        it.printStackTrace()
        null
    }
}

fun cardInfoRequest(orderDetails: OrderDetails2, cardBin: String, cartId: String): JSONObject? =
    runCatching {
        JSONObject(
            wrapPayload(
                cartId = cartId,
                innerPayload = buildMap {
                    put("action", "cardInfo")
                    // Only the first six digits go to the lookup; take(6) returns the whole string
                    // when it is shorter.
                    put("cardBin", cardBin.take(6))
                    put("clientAuthToken", extractClientAuthToken(orderDetails))
                },
            ),
        )
    }.getOrElse {
        it.printStackTrace()
        null
    }

/**
 * Called only after the cardInfo reply supplies cardBrand. The session never passes isOtpEligible,
 * so authType is left out.
 */
fun cardTxnRequest(
    cartId: String,
    orderDetails: OrderDetails2,
    cardBin: String,
    cvv: String,
    month: String,
    year: String,
    cardBrand: String,
    isOtpEligible: Boolean = false,
): JSONObject? = runCatching {
    JSONObject(
        buildMap {
            put("action", "cardTxn")
            put("orderId", orderDetails.orderId)
            put(
                "endUrls",
                listOf(
                    "http://native_app_fake_url/thankyou.*",
                    "http://native_app_fake_url/cancel.*",
                ),
            )
            put("paymentMethod", cardBrand)
            put("cardNumber", cardBin)
            put("cardExpMonth", month)
            put("cardExpYear", year)
            put("cardSecurityCode", cvv)
            put("saveToLocker", false)
            put("clientAuthToken", extractClientAuthToken(orderDetails))
            if (isOtpEligible) {
                put("authType", "otp")
            }
        }.let { inner -> wrapPayload(cartId, inner) },
    )
}.getOrElse {
    it.printStackTrace()
    null
}

fun netBankingRequest(
    orderId: String,
    bankCode: String,
    cartId: String,
    orderDetails: OrderDetails2,
): JSONObject? = runCatching {
    JSONObject(
        wrapPayload(
            cartId = cartId,
            innerPayload = buildMap {
                put("action", "nbTxn")
                put("orderId", orderId)
                // The bank code is sent as paymentMethod; orderId comes as its own parameter,
                // although orderDetails also holds one.
                put("paymentMethod", bankCode)
                put(
                    "endUrls",
                    listOf(
                        "http://native_app_fake_url/thankyou.*",
                        "http://native_app_fake_url/cancel.*",
                    ),
                )
                put("clientAuthToken", extractClientAuthToken(orderDetails))
            },
        ),
    )
}.getOrElse {
    it.printStackTrace()
    null
}

/**
 * payload is converted to a JSONObject here, so JSONObject(wrapPayload(...)) nests an object
 * instead of a map.
 */
private fun wrapPayload(cartId: String, innerPayload: Map<String, Any>): Map<String, Any> = buildMap {
    put("requestId", cartId)
    put("service", "in.juspay.ec")
    put("payload", JSONObject(innerPayload))
}

/**
 * Returns an empty string when formData is null, blank, not JSON or lacks client_auth_token, so
 * requests still build with an empty token. Null and blank both become "", and JSONObject("")
 * throws into getOrElse.
 */
private fun extractClientAuthToken(orderDetails: OrderDetails2): String = runCatching {
    val authObject = JSONObject(orderDetails.formData?.ifBlank { "" }.orEmpty())
        .takeIf { it.has("client_auth_token") }
    authObject?.getString("client_auth_token").orEmpty()
}.getOrElse {
    it.printStackTrace()
    ""
}
