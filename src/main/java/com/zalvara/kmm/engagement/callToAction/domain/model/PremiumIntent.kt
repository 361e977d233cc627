package com.zalvara.kmm.engagement.callToAction.domain.model

/**
 * What a free member tried to do when a premium call to action sends them to the plans; the name is the tracking label.
 */
@Suppress("EnumEntryName")
enum class PremiumIntent {
    app_premiumcta_call,
    app_premiumcta_writemessage,
    app_premiumcta_viewdetails,
}
