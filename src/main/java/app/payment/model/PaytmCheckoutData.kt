package app.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The card token the checkout gateway's tokens endpoint answers with, and the card's scheme and
 * issuing country, which the card payment page is posted with.
 */
@Serializable
data class PaytmCheckoutData(
    val token: String,
    val scheme: String? = null,
    @SerialName("issuer_country") val issuerCountry: String? = null,
)
