package com.zalvara.android.feature.profile.detail.data

/** A profile's family details. */
data class Family(
    val income: String? = null,
    val culturalValues: String? = null,
    val typeOfFamily: String? = null,
    val location: String? = null,
    val affluenceLevel: String? = null,
    val parentsDetails: String? = null,
    val siblingsDetails: String? = null,
)
