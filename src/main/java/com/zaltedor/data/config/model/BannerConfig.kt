package com.zaltedor.data.config.model

import kotlinx.serialization.Serializable

/**
 * The limits of the banner popup that the teldetra listing shows when opened from an anchor point:
 * it shows at most maxCount times within intervalDays days (banner.ChatEventHandler). Kept in its
 * own CoreData column as JSON text; read as bannerConfig().anchorPoint() by its caller.
 */
@Serializable
data class BannerConfig(val anchorPoint: AnchorPoint = AnchorPoint()) {
    fun anchorPoint(): AnchorPoint = anchorPoint

    @Serializable
    data class AnchorPoint(val intervalDays: Long = 0L, val maxCount: Int = 0) {
        fun intervalDays(): Long = intervalDays
        fun maxCount(): Int = maxCount
    }
}
