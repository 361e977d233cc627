package com.zalvara.android.utils

import ft1.h0_2

/**
 * All four fields share one type, so only argument order assigns each role.
 */
data class AppCoroutineDispatchers(
    val networkIO: h0_2,
    val diskIO: h0_2,
    val computation: h0_2,
    val main: h0_2
)
