package com.zalvara.android.feature.matches_listing.usecase

/**
 * Where the VIP website is opened from (VipWebsiteLauncher puts `source` in its URL). In no file: the value its callers
 * name; no file gives its text, so it is the plain one the name implies.
 */
enum class VipWebsiteSource(val source: String) { ZALVARA_MORE_MATCHES("zalvara_more_matches") }
