package com.zalvara.android.data.models.daily_recommendation

/** The daily recommendations as the home screen refreshes them. */
interface IRenvaNiaRepo {
    suspend fun checkAndRefresh()
}
