package com.zalvara.android.feature.profile.detail.data

/** One page of a profile list as the backend answers it. */
data class ProfileListPage(
    val profiles: List<Profile>? = null,
    val paginator: Paginator? = null,
    val search: Search? = null,
    val statusCode: Int? = null,
)
