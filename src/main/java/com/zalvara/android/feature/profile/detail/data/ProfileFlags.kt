package com.zalvara.android.feature.profile.detail.data

/** Flags the backend sets on a profile. */
data class ProfileFlags(val isRvGated: Boolean = false)

/** Whether the backend gates this profile's view (no flags: not gated). */
fun ProfileFlags?.isRvGated(): Boolean = this?.isRvGated == true
