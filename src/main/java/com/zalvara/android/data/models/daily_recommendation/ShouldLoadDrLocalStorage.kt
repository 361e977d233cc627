package com.zalvara.android.data.models.daily_recommendation

import android.content.Context
import javax.inject.Inject

/**
 * Whether the daily recommendations may be loaded now; kept on the device, true until set.
 */
class ShouldLoadDrLocalStorage @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("dr_local_storage", Context.MODE_PRIVATE)

    fun shouldLoad(): Boolean = prefs.getBoolean(KEY_SHOULD_LOAD, true)

    fun setShouldLoad(shouldLoad: Boolean) {
        prefs.edit().putBoolean(KEY_SHOULD_LOAD, shouldLoad).apply()
    }

    private companion object {
        const val KEY_SHOULD_LOAD = "should_load_dr"
    }
}
