package com.zalvara.kmm.members.family_details.domain.usecase.get_family_affluence_data

/** The family affluence levels, named as the backend sends them. */
@Suppress("EnumEntryName")
enum class GalnoRelStatus {
    elite,
    high,
    middle,
    aspiring
}
