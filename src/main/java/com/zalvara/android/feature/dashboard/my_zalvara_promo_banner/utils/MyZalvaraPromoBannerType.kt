package com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils

/** Which membership promo banner My Zalvara shows; stored by name (valueOf), NONE when none is shown. */
enum class MyZalvaraPromoBannerType { VIP, SELECT, NONE }
