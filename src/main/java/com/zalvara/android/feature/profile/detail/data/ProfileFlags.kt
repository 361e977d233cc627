package com.zalvara.android.feature.profile.detail.data

/** Flags the backend sets on a profile. */
data class ProfileFlags(val isRvGated: Boolean = false)
