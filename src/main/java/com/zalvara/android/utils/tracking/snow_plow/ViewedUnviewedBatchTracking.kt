/*
 * Sends a viewed/unviewed profile event on the batch path, but only when the "set_snowplow"
 * preference exists and is true. The payload comes from ButtonActionTracker.ActionBuilder with OS,
 * location, profile id, membership type and event type. The member login is read from
 * PreferenceUtil.
 */
package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.ButtonActionTracker
import com.zalvara.android.utils.constants.AppConstants

class ViewedUnviewedBatchTracking(
    preferenceHelper: AppPreferenceHelper
) : SnowPlowBatchTracker(preferenceHelper) {

    fun track(preferenceUtil: PreferenceUtil, eventLoc: String, profileId: String, eventType: String) {

        // The event is sent only if the key exists and its value is true; a missing key sends
        // nothing.
        if (preferenceUtil.hasContainedPreferenceKey("set_snowplow")) {
            if (preferenceUtil.getBooleanPreference("set_snowplow")) {

                // AppConstants.isPremium picks the label: true gives "premium", false gives
                // "free".
                val isPremium = if (AppConstants.isPremium(preferenceUtil)) "premium" else "free"
                val map = ButtonActionTracker.ActionBuilder()
                    .deviceInfo(AppConstants.OS)
                    .location(eventLoc)
                    .profileId(profileId)
                    .membershipType(isPremium)
                    .clickButton(eventType)
                    .build()

                // The !! throws NullPointerException if build() returns null. It throws before
                // emit's try block, so it reaches the caller.
                this.emit(Schema.viewed_vnviewed, preferenceUtil.memberLogin, map!!)

            }

        }
    }
}
