package com.zaltedor.data.my_config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The member's own astro configuration (my-config API, asked for the coupon_offer field set),
 * stored as JSON text beside ConfigData.
 */
@Serializable
data class MyConfig(
    @SerialName("coupon_offer") val couponOffer: CouponOffer? = null,
)

/**
 * The coupon offer of each session type: the chat coupon handler and the listing's migration
 * sheet look up the one for the configured session type.
 */
@Serializable
data class CouponOffer(
    @SerialName("session_details") val sessionDetails: Map<String, SessionDetail> = emptyMap(),
) {
    fun sessionDetail(sessionType: String): SessionDetail? = sessionDetails[sessionType]
}

/**
 * One session type's offer: its title (an image the config preloads) and how often it may show,
 * in all (limit) or per day (dailyLimit); zero or less means no cap of that kind.
 */
@Serializable
data class SessionDetail(
    val title: String = "",
    val limit: Int = 0,
    @SerialName("daily_limit") val dailyLimit: Int = 0,
)
