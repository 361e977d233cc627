/*
 * Serializable education details holding up to two colleges, all optional.
 */
package app.engagement.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding tolerates missing keys; keys college_1 and college_2
 * map to college1 and college2.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.data.repository.model.Education")
data class Education(
    @SerialName("education")
    var education: String? = null,
    @SerialName("college_1")
    var college1: String? = null,
    @SerialName("college_2")
    var college2: String? = null
) {
    override fun toString(): String {
        return "Education(education=$education, college1=$college1, college2=$college2)"
    }
}
