package com.zalvara.android.utils.initializers

import android.content.Context
import app.network.interceptors.LoggingInterceptor
import app.network.interceptors.LogoutInterceptor
import okhttp3.Interceptor

/**
 * The interceptor lists DaggerInitializer fixes into the network config: request logging and the
 * logout on an unauthorized answer, and no network interceptors.
 */
object Interceptors {

    fun interceptors(context: Context): List<Interceptor> = listOf(LoggingInterceptor(), LogoutInterceptor(context))

    fun networkInterceptors(): List<Interceptor> = emptyList()
}
