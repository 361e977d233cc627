package com.zalvara.android.feature.premium_bottom_nav.data.network.model

/** A plan benefit; applicable tells whether the member's plan has it. */
data class Benefit(
    val description: String,
    val applicable: Boolean
)
