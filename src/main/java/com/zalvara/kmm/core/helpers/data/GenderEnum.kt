package com.zalvara.kmm.core.helpers.data

/** A member's gender, as the backend and the lookups name it. */
enum class GenderEnum {
    MALE,
    FEMALE
}
