/*
 * Builds the dependency graph: gathers request and network interceptors, puts them with a base URL
 * into a NetworkConfig, builds the component around the application context, and passes it to
 * onCreateInjector.
 */
package com.zalvara.android.utils.initializers

import android.app.Application
import component.DaggerProfileTrackerGroup
import component.onCreateInjector
import app.di4.AppContextHolder
import app.di4.NetworkConfig

object DaggerInitializer {

    /**
     * Called as DaggerInitializer(application) through the invoke operator.
     */
    operator fun invoke(context: Application) {

        val requestInterceptors = Interceptors.interceptors(context)
        val networkInterceptors = Interceptors.networkInterceptors()

        // The base URL comes from the "api.base.url" system property and falls back to the literal
        // default.
        val networkConfig = NetworkConfig(System.getProperty("api.base.url", "https://api.matchmaking.example/"), requestInterceptors, networkInterceptors)

        val appComponent = DaggerProfileTrackerGroup.builder()
                .appContext(AppContextHolder(context))
                .networkConfig(networkConfig)
                .build()

        onCreateInjector(appComponent)
    }
}
