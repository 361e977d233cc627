package com.zalvara.android.feature.premium_bottom_nav.data.network.model

/** The membership-details page response (api/pages/membership-details). */
data class DrameVioResponse(val data: Data)
