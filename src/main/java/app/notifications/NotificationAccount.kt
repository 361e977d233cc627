/*
 * Serializable model of one notification account entry that maps snake_case serialized keys onto
 * properties. Every property except status has no default, so decoding fails when one of those
 * keys is missing.
 */
package app.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name replaces the qualified class name in the serial descriptor, while
 * each property's own SerialName sets its key.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.notificationCenterProfileListing.data.repository.network.model.NotificationAccount")
data class NotificationAccount(
    @SerialName("astro_profile")
    val astro_profile: String,
    @SerialName("hidden")
    val hidden: String,
    @SerialName("memberlogin")
    val memberlogin: String,
    @SerialName("membership")
    val membership: List<String>,
    @SerialName("membership_tag")
    val membershipTag: String,
    @SerialName("posted_by")
    val postedBy: String,
    @SerialName("screened")
    val screened: String,
    @SerialName("status")
    val status: String? = null
)
