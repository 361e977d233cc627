/*
 * Records a WhatsApp CTA experiment click on the batch path, taking the member login from stored
 * member info. trackCtaClick builds the payload and maps the button name.
 */
package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.data.preference.AppPreferenceHelper

class WhatsappCtaExperimentTracking(
    private val snowPlowRealtimeTracker: SnowPlowRealtimeTracker,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val snowPlowBatchTracker: SnowPlowBatchTracker
) {

    fun track(buttonName: String, eventLocation: String, profileId: String) {
        snowPlowBatchTracker.trackCtaClick(
            buttonName = buttonName,
            memberLogin = appPreferenceHelper.getMemberInfo().memberLogin,
            eventLocation = eventLocation,
            profileId = profileId
        )
    }
}
