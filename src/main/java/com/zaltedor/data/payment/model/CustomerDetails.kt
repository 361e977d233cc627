/*
 * Serializable customer record; name, city and mobile must all be present when decoded.
 */
package com.zaltedor.data.payment.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomerDetails(
    val name: String,
    val city: String,
    val mobile: String
)
