package com.zalvara.android.feature.profile.detail.data

/**
 * A member's gender, as the backend names it.
 */
enum class GenderEnum {
    MALE,
    FEMALE;

    companion object {
        /** The gender the backend names, in any case; anything but male is FEMALE. */
        @JvmStatic
        fun getEnum(value: String?): GenderEnum = if (MALE.name.equals(value?.trim(), ignoreCase = true)) MALE else FEMALE
    }
}
