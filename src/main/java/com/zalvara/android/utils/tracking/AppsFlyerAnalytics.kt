/*
 * Sends events to AppsFlyer, either given directly or taken from a URL. For a URL, the query
 * becomes a map and its profile_status parameter is read as JSON. The first key of that JSON names
 * the event, and the string fields of the nested object become the event values.
 */
package com.zalvara.android.utils.tracking

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.utils.QueryBuilder
import org.json.JSONObject

object AppsFlyerAnalytics {

    private val TAG = "AppsFlyerAnalytics"

    private val APPSFLYER_KEY = "profile_status"

    private fun getEventType(dataMap: Map<String, String>?): String {
        try {
            // Any failure, such as a missing parameter, invalid JSON or an empty object, returns
            // an empty string, which trackEvent treats as no event.
            return JSONObject(dataMap!!.get(APPSFLYER_KEY)).names().getString(0)
        } catch (e: Exception) {
            return ""
        }

    }

    private fun getEventValues(dataMap: Map<String, String>?, eventName: String?): HashMap<String, String> {
        val values = HashMap<String, String>()
        // Throws if the value under the event name is not a JSON object; the URL path catches this
        // and records it in Crashlytics.
        val value = JSONObject(dataMap!!.get(APPSFLYER_KEY)).get(eventName) as JSONObject
        for (key in value.keys()) {
            values[key] = value.getString(key)
        }
        return values

    }

    private fun getEventValues(eventType: JSONObject): HashMap<String, String> {
        val values = HashMap<String, String>()
        for (key in eventType.keys()) {
            values[key] = eventType.getString(key)
        }
        return values
    }

    private fun sendToAppsflyer(eventsValues: Map<String, String>, event: String, context: Context) {
        AppsFlyerLib.getInstance().logEvent(context, event, eventsValues)
    }

    /**
     * Example: profile_status={"signup":{"plan":"gold"}} logs event "signup" with plan=gold, while
     * an empty nested object sends nothing.
     */
    fun trackEvent(url: String?,context: Context) {
        val dataMap = if (url != null) QueryBuilder.queryToMap(url) else null
        var eventType: String? = null
        if (dataMap != null) {
            eventType = getEventType(dataMap)
        }
        if (eventType != null && eventType.length > 0) {
            try {
                val eventsValues = getEventValues(dataMap, eventType)
                if (!eventsValues.isEmpty()) {
                    sendToAppsflyer(eventsValues, eventType, context)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
    }

    fun trackEvent(context: Context, text: String, map: Map<String, Any>) {
        AppsFlyerLib.getInstance().logEvent(context, text, map)
    }

    fun trackEvent(eventName :String, eventType: JSONObject, context: Context){
        // Unlike the URL path, this sends the event even when the object has no fields.
        sendToAppsflyer(getEventValues(eventType),eventName,context)
    }

}
