package com.zalvara.android.repo.member.data

/** The member's appearance, as the member API answers it. */
data class Appearance(val height: Int = 0)
