/*
 * Holds four optional work details, each defaulting to null.
 */
package app.engagement.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized with explicit names, so workingWith maps to working_with.
 */
@Serializable
data class Profession (
    @SerialName("occupation")
    var occupation: String? = null,
    @SerialName("industry")
    var industry: String? = null,
    @SerialName("working_with")
    var workingWith: String? = null,
    @SerialName("employer")
    var employer: String? = null,
)
