/*
 * Describes one entry of a cart's offer_details list, decoded from JSON.
 */
package com.zaltedor.data.payment.model

import kotlinx.serialization.Serializable

@Serializable
data class CartOfferDetailsApiResponse(
    val value: Int,
    val type: String,
    val discount: Int

)
