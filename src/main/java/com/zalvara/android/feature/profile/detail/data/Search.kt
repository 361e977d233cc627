package com.zalvara.android.feature.profile.detail.data

/** The search summary of a profile list: how many profiles matched. */
data class Search(val count: Int = 0)
