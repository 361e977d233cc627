package com.zalvara.kmm.deeplink.view_interactions

/** The home screen tab a deep link selects. */
enum class HomeScreenTabMapping {
    MATCHES, CHAT
}
