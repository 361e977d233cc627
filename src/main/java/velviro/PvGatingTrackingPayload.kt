/*
 * Plain event data that the mapper turns into the tracking map.
 */
package velviro

data class PvGatingTrackingPayload(
        val event: String,
        val source: String,
        val bannerType: String
)
