package com.zaltedor.data

/**
 * Names of the query parameters the astro module's API clients send.
 */
enum class APIConstants(val value: String) {
    PAGE("page"),
    LIMIT_PER_PAGE("limit_per_page"),
    ASTRO_ID("astro_id"),
    CHANNEL("channel"),
    MEMBERSHIP("membership"),
    CAMPAIGN_IDS("campaign_ids"),
    DECORATOR("decorator"),
}
