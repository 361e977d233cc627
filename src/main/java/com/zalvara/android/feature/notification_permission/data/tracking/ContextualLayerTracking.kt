package com.zalvara.android.feature.notification_permission.data.tracking

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

/** Tracks the notification permission nudge's answers and the DR landing sheet's events under the non_mandatory_notification schema. */
class ContextualLayerTracking @Inject constructor(
    private val tracker: SnowPlowKafkaTracker,
    private val preferenceHelper: IPreferenceHelper
) {
    fun track(event: Enum<*>) {
        tracker.track(
            Schema.non_mandatory_notification,
            mapOf("memberlogin" to preferenceHelper.getMemberLogin(), "event_name" to event.name.lowercase())
        )
    }
}
