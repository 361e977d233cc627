/*
 * Serializable model holding one URL; its serial name and printed label differ from the class
 * name.
 */
package app.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.data.payment.model.PaytmData")
data class StatusData(
    val url: String,
) {
    override fun toString(): String = "PaytmData(url=$url)"
}
