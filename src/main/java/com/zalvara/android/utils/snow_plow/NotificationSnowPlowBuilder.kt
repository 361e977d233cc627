/*
 * Collects the fields of a notification tracking event into a key/value map. Each setter writes
 * one fixed key and returns the same builder, so calls can be chained. build() then hands out the
 * map for a self-describing analytics event.
 */
package com.zalvara.android.utils.snow_plow

import org.json.JSONObject
import java.util.HashMap

class NotificationSnowPlowBuilder {

    /**
     * The internal constructor means only code in this module can start a builder.
     */
    class ActionBuilder internal constructor() {
        /**
         * Calling a setter again for the same key replaces the old value. A null argument is
         * stored as an entry with a null value, so the entry is not left out.
         */
        internal val keyMap: HashMap<String, Any?> = HashMap()

        fun memberLogin(memberLogin: String?): ActionBuilder {
            keyMap["memberlogin"] = memberLogin
            return this
        }

        fun deviceId(deviceId: String?): ActionBuilder {
            keyMap["device_id"] = deviceId
            return this
        }

        fun eventType(notificationEventType: String?): ActionBuilder {
            keyMap["event_type"] = notificationEventType
            return this
        }

        fun notificationType(notificationType: String): ActionBuilder {
            keyMap["notification_type"] = notificationType
            return this
        }

        fun platform(os: String): ActionBuilder {
            keyMap["platform"] = os
            return this
        }


        fun appVersion(appVersion: String): ActionBuilder {
            keyMap["version"] = appVersion
            return this
        }

        fun osVersion(osVersion: Int): ActionBuilder {
            // The SDK level is stored as text, so this key holds a String and not an Int.
            keyMap["os_version"] = osVersion.toString()
            return this
        }

        fun tid(tid: String?): ActionBuilder {
            keyMap["tid"] = tid
            return this
        }

        fun notificationPayload(payload: JSONObject?): ActionBuilder {
            // The JSONObject itself goes into the map, nested as an object rather than turned into
            // a string.
            keyMap["payload"] = payload
            return this
        }

        /**
         * Returns the builder's own map, not a copy. Setter calls made after build() also change
         * the returned map.
         */
        fun build(): HashMap<String, Any?> {
            return keyMap
        }
    }
}
