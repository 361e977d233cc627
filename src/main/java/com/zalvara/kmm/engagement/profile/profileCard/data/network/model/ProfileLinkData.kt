/*
 * Holds the profile link read from the "profile-link" JSON key.
 */
package com.zalvara.kmm.engagement.profile.profileCard.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This data class is responsible to hold profile link response
 */
@Serializable
data class ProfileLinkData(@SerialName("profile-link") val link: String) {
    /**
     * Compares only the link, which is also the class's only property.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileLinkData) return false
        return link == other.link
    }

    /**
     * Uses the link's hash, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return link.hashCode()
    }
}
