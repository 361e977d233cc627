package app.payment.model

import kotlinx.serialization.Serializable

/**
 * A benefit a wallet product lists; the recharge grid shows the second one's text as its extra
 * discount.
 */
@Serializable
data class AddonPromo(val description: String? = null)
