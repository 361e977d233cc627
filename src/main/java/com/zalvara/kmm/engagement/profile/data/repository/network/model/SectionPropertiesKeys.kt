package com.zalvara.kmm.engagement.profile.data.repository.network.model

/** The keys of a profile section's properties map. */
enum class SectionPropertiesKeys(val keyName: String) {
    BRAND("brand"),
    CAMPAIGN("campaign"),
    IS_GAMIFIED("is_gamified"),
    LINK("link"),
    LOCKED("locked"),
    SCREEN_NAME("screen_name"),
    TYPE("type"),
}
