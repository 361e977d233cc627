package com.zalvara.android.feature.profile.detail.data

/** A page of a profile list from the v1 inbox and bulk-accept APIs; callers read it as a [ProfileListPage]. */
data class ProfileListPageV2(
    val profiles: List<Profile>? = null,
    val paginator: Paginator? = null,
) {
    fun toProfileListPage() = ProfileListPage(profiles = profiles, paginator = paginator)
}
