/*
 * Reports a "viewed you" analytics event through EventCallback, tagged with the
 * premiumise_contacts_viewed_you schema. The payload holds the event name, the stored member
 * login, a derived member type and the count as given.
 */
package app.preferences.di

import app.events2.EventCallback
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.mapSchema

class PremiumContactsTracker(
    private val tracker: EventCallback,
    private val preferenceHelper: IPreferenceHelper
) {

    fun trackViewedYouProfile(
        eventName: String,
        viewedYouProfileCount: String
    ) {
        tracker.onEvent(
            payload = buildEvent(
                eventName = eventName,
                viewedYouProfileCount = viewedYouProfileCount
            ),
            schema = mapSchema(
                schema = Schema.premiumise_contacts_viewed_you
            )
        )
    }

    private fun buildEvent(
        eventName: String,
        viewedYouProfileCount: String
    ): Map<String, Any> {
        // Login and member type are read from preferences each time an event is built, so every
        // event reflects the current stored state.
        return mapOf(
            "event_name" to eventName,
            "member_login" to preferenceHelper.getMemberLogin(),
            "member_type" to resolveMemberType(),
            "viewed_you_profile_count" to viewedYouProfileCount
        )
    }

    /**
     * Premium is checked first. Example: premiumStatus "true" gives Premium even when
     * isRenewMembership is set. "false" or null with the renew flag gives Lapsed, and otherwise
     * the result is Free.
     */
    private fun resolveMemberType(): String {
        val isPremium = preferenceHelper.memberInfo.premiumStatus == "true"
        val isLapsed = preferenceHelper.isRenewMembership

        return when {
            isPremium -> "Premium"
            isLapsed -> "Lapsed"
            else -> "Free"
        }
    }

    companion object
}
