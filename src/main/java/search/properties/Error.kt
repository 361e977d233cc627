/*
 * Serializable error record whose four optional fields map snake_case JSON keys to camelCase
 * properties.
 */
package search.properties

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Error(@SerialName("profileid") val profileId: String? = null,
                 @SerialName("status_val") val statusVal: String? = null,
                 @SerialName("status_header") val statusHeader: String? = null,
                 @SerialName("status_message") val statusMessage: String? = null) {

    /**
     * Builds an instance with all four fields null, matching the defaults.
     */
    constructor() : this(null, null, null, null)
}
