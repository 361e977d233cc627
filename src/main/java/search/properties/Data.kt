/*
 * Serializable response body holding an optional profile and an optional error, both null when
 * absent.
 */
package search.properties

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Data(@SerialName("profile") val profile: Profile? = null,
    @SerialName("error") val error: Error? = null) {

    /**
     * Builds an instance with both fields null, matching the defaults.
     */
    constructor() : this(null, null)
}
