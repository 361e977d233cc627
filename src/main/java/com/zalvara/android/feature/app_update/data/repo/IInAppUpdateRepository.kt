package com.zalvara.android.feature.app_update.data.repo

/** The in-app update settings that the launch and batch answers carry. */
interface IInAppUpdateRepository {
    fun setInAppUpdateAvailable(available: Boolean)

    fun setInAppUpdateIntervalDuration(duration: Int)
}
