/*
 * Sends thank-you page events to the Snowplow Kafka tracker under the thank_you_page schema, each
 * tagged with the member login read from preferences.
 */
package thankyou

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class ThankYouTracker(private val snowPlowKafkaTracker: SnowPlowKafkaTracker,
                                   private val preferenceHelper: IPreferenceHelper) {
    /**
     * The login is read on every call, so each event carries the value stored at that moment.
     */
    private fun buildEventParams(eventName: String): Map<String, Any?> {
        return mapOf(
            "event_name" to eventName,
            "member_login" to preferenceHelper.getMemberLogin()
        )
    }

   fun trackEvent(eventName: String) {
        snowPlowKafkaTracker.track(Schema.thank_you_page, buildEventParams(eventName))
    }


    companion object {
    }
}
