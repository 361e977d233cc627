package com.zalvara.android.feature.rate_us

/** Where the rate-us dialog was opened from; it goes to the rating sheet's tracking as its event source. */
enum class RateUsLaunchedVia {
    MY_ZALVARA
}
