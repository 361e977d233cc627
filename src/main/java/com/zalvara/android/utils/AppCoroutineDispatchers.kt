/*
 * Holds four coroutine dispatchers (network I/O, disk I/O, computation and main) passed around as
 * one value.
 */
package com.zalvara.android.utils

import kotlinx.coroutines.CoroutineDispatcher

data class AppCoroutineDispatchers(
    val networkIO: CoroutineDispatcher,
    val diskIO: CoroutineDispatcher,
    val computation: CoroutineDispatcher,
    val main: CoroutineDispatcher
)
