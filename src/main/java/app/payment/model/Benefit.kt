/*
 * Serializable wrapper holding one benefit's description, read from the JSON key description.
 */
package app.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.data.payment.model.Benefit")
data class Benefit(

    val description: String
)
