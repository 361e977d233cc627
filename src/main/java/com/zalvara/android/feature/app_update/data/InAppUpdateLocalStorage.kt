package com.zalvara.android.feature.app_update.data

import app.prefs.LocalStorage
import com.zalvara.android.feature.app_update.data.repo.IInAppUpdateRepository

/**
 * The in-app update settings that the launch and batch answers carry (PrefSaverOld is given it too):
 * whether an update is available and the interval between prompts.
 */
class InAppUpdateLocalStorage(private val localStorage: LocalStorage) : IInAppUpdateRepository {

    override fun setInAppUpdateAvailable(available: Boolean) {
        localStorage.putBoolean(KEY_IN_APP_UPDATE_AVAILABLE, available)
    }

    override fun setInAppUpdateIntervalDuration(duration: Int) {
        localStorage.putInt(KEY_IN_APP_UPDATE_INTERVAL, duration)
    }

    private companion object {
        const val KEY_IN_APP_UPDATE_AVAILABLE = "in_app_update_available"
        const val KEY_IN_APP_UPDATE_INTERVAL = "in_app_update_interval_duration"
    }
}
