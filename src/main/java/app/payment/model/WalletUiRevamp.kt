/*
 * Carries an optional wallet layout and a list of product codes, each null when its JSON key is
 * absent.
 */
package app.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletUiRevamp(
    val layout: WalletLayout? = null,
    @SerialName("product_codes")
    val productCodes: List<String>? = null,
)
