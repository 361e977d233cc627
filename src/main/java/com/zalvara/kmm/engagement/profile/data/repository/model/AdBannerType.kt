package com.zalvara.kmm.engagement.profile.data.repository.model

/**
 * The kind of an advertisement banner on the profile screens. Mapped from the banner's Type by
 * constant name (AdBannerRepositoryImpl), so both enums keep the same names.
 */
enum class AdBannerType {
    FORM,
    EXTERNAL_LINK,
    NATIVE,
}
