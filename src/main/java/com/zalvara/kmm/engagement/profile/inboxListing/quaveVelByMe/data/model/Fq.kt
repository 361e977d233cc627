/*
 * Serializable wrapper that places one Default under the JSON key default.
 */
package com.zalvara.kmm.engagement.profile.inboxListing.quaveVelByMe.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Fq(
    @SerialName("default") val default: Default,
) {
    /**
     * Default holds plain strings, so these enums are not serialized directly; their value strings
     * are what fit Default.
     */
    enum class Type(val value: String) {
        CONTACT_NEW("contact_new")
    }

    enum class Action(val value: String) {
        VIEWED("viewed")
    }
}
