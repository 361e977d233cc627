package com.zalvara.android.feature.home_screen.data.count.repository.model

/** The home screen's counts, each kept under its own type. */
enum class CountType {
    ChatNewCount,
    ConnectAcceptedNew,
    ConnectAcceptedTotal,
    ConnectFilteredTotal,
    ConnectPendingNew,
    ConnectPendingTotal,
    DailyRecommendations,
    Preferred,
    broader,
    discovery_newly_joined,
    discovery_recent_visitors,
    shortlisted
}
