package com.zalvara.android.feature.profile.detail.data

/**
 * A member's gender.
 */
enum class GenderEnum { MALE, FEMALE }
