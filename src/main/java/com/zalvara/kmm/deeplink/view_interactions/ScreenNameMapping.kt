package com.zalvara.kmm.deeplink.view_interactions

/** The screen a deep link opens. */
enum class ScreenNameMapping {
    FenteRioEventWebView, FenteRioMultiEventListing, Settings, RateUsDialog, Notification, AddHoroscopeDetail,
    MatchesListing, EditProfile, FenteRioSettings, FenteRioViewMatchesListing
}
