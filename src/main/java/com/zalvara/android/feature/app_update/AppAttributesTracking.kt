package com.zalvara.android.feature.app_update

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/** Reports whether Play offers an app update for the member (the inappupdate schema); no file names another endpoint. */
class AppAttributesTracking(prefs: IPreferenceHelper) : SnowPlowKafkaTracker(prefs) {
    fun trackAttributes(token: String?, apiKey: String, memberLogin: String?, updateAvailable: Boolean) =
        track(Schema.inappupdate, mapOf("memberlogin" to memberLogin, "update_available" to updateAvailable))
}
