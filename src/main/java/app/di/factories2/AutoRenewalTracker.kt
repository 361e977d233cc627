/*
 * Sends auto-renewal page events to the injected EventCallback. Each event is a map of the event
 * name, the stored member login and the consent string, tagged with the fixed schema string.
 */
package app.di.factories2

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import app.events2.EventCallback

class AutoRenewalTracker(private val tracker: EventCallback, private val preferenceHelper: IPreferenceHelper) {

    private val schemaUrl = "iglu:com.zalvara/auto_renewal_page_android/jsonschema/1-0-0"

    fun trackEvent(eventName: String,consent:String) {
        tracker.onEvent(buildEventMap(eventName, consent), schemaUrl)
    }

    private fun buildEventMap(eventName: String,consent:String): Map<String, Any> {
        // linkedMapOf keeps the keys in insertion order: event_name, member_login, consent.
        return linkedMapOf("event_name" to eventName , "member_login" to preferenceHelper.getMemberLogin(),"consent" to consent)
    }

    companion object

}
