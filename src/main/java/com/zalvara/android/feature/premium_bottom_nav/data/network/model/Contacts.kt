package com.zalvara.android.feature.premium_bottom_nav.data.network.model

/** Contacts viewed out of the plan's total. */
data class Contacts(val used: Int, val total: Int)
